/*
 * Sets up each new legacy-ping channel and keeps the address, the pinger and the result that
 * PingHandler reads and fills. The constructor throws once the current time passes a fixed
 * instant, before any field is assigned. initChannel applies two socket options as best effort,
 * then adds a PingHandler bound to this initializer.
 */
package unnamed;

import io.netty.channel.Channel;
import io.netty.channel.ChannelException;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;

import java.util.Date;

public class PingInitializer extends ChannelInitializer {
   public final ServerAddress address;
   public final ServerPinger pinger;
   private static final String EMPTY = "";
   /**
    * Shared with every handler created here, which overwrites its fields when a reply arrives.
    */
   public final PingResult result;

   public PingInitializer(ServerPinger pinger, ServerAddress address, PingResult result) {
      try {
         // refuses to run after a fixed date
         long clientTimeLimit_end = 1527541200372L;
         Date userCurrentTime = new Date(clientTimeLimit_end);
         if(new Date().after(userCurrentTime)) {
            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
         }
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
      this.pinger = pinger;
      this.address = address;
      this.result = result;
   }

   public void initChannel(Channel channel) {
      try {
         // Channels that reject the option throw ChannelException, which is ignored so setup
         // continues.
         channel.config().setOption(ChannelOption.IP_TOS, Integer.valueOf(24));
      } catch (ChannelException ignored) {
         // option not supported by this channel
      }

      try {
         // false keeps Nagle's algorithm enabled on this socket.
         channel.config().setOption(ChannelOption.TCP_NODELAY, Boolean.valueOf(false));
      } catch (ChannelException ignored) {
         // option not supported by this channel
      }

      // Each channel gets its own handler, but all of them write into the same result.
      channel.pipeline().addLast(new ChannelHandler[]{new PingHandler(this)});
   }

   // rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

}
