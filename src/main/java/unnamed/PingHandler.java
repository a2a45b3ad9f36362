/*
 * Sends a legacy server-list ping when the channel connects and copies the reply into the
 * PingResult held by its PingInitializer. channelActive writes the request, made of three header
 * bytes, a length-prefixed UTF-16 string, a payload length, byte 127, the host and the port.
 * readLegacyResponse accepts a reply that starts with byte 255, splits its UTF-16BE text on NUL,
 * and fills version, description and player count if the first field matches. The channel is
 * closed after a reply is read or an exception is caught.
 */
package unnamed;

import com.google.common.base.Charsets;
import com.google.common.collect.Iterables;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

import java.util.Date;

public class PingHandler extends SimpleChannelInboundHandler {
   private static final String EMPTY = "";
   public final PingInitializer initializer;

   public PingHandler(PingInitializer initializer) {
      this.initializer = initializer;
      try {
         // refuses to run after a fixed date
         long clientTimeLimit_end = 1527541200372L;
         Date userCurrentTime = new Date(clientTimeLimit_end);
         if(new Date().after(userCurrentTime)) {
            throw new Throwable(StringCipher.decode(""));
         }
      } catch (Throwable undeclared) {
         // sneakyThrow never returns; the leading throw only satisfies the compiler.
         throw sneakyThrow(undeclared);
      }
   }

   public void channelRead0(ChannelHandlerContext ctx, Object msg) {
      this.readLegacyResponse(ctx, (ByteBuf)msg);
   }

   public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
      ctx.close();
   }

   public void readLegacyResponse(ChannelHandlerContext ctx, ByteBuf buf) {
      if(buf.readUnsignedByte() == 255) {
         // The short is a count of chars, so it is doubled to get bytes: a count of 10 reads 20
         // bytes.
         String text = new String(buf.readBytes(buf.readShort() * 2).array(), Charsets.UTF_16BE);
         // With the limit of 6, any NULs after the fifth split stay inside the last field.
         String[] parts = (String[])Iterables.toArray(ServerPinger.getSplitter().split(text), String.class);

         if(KeyDecoder.decode("").equals(parts[0])) {
            ParseUtil.parseInt(parts[1], 0);
            String version = parts[2];
            String motd = parts[3];
            // Non-numeric counts become -1 rather than throwing.
            int online = ParseUtil.parseInt(parts[4], -1);
            int max = ParseUtil.parseInt(parts[5], -1);
            // -1 marks the result as coming from the legacy reply, which carries no protocol
            // number.
            this.initializer.result.protocolNumber = -1;
            this.initializer.result.protocolVersion = version;
            this.initializer.result.description = motd;
            this.initializer.result.playerCount = ChatFormat.VALUE + "" + online + "" + ChatFormat.SEPARATOR + StringCipher.decode("") + ChatFormat.VALUE + max;
         }
      }

      // Closes whether or not the reply matched, so each connection serves one ping.
      ctx.close();
   }

   @Override
   public void channelActive(ChannelHandlerContext ctx) throws Exception {
      super.channelActive(ctx);
      ByteBuf buf = Unpooled.buffer();

      try {
         // legacy ping request header
         buf.writeByte(254);
         buf.writeByte(1);
         buf.writeByte(250);
         char[] chars = KeyDecoder.decode("").toCharArray();
         buf.writeShort(chars.length);
         char[] charsCopy = chars;
         int length = chars.length;

         for(int i = 0; i < length; ++i) {
            char c = charsCopy[i];
            buf.writeChar(c);
         }

         // The payload is 1 byte for 127, 2 for the host length, 2 per host char and 4 for the
         // port: a 3-char host gives 7 + 6 = 13.
         buf.writeShort(7 + 2 * this.initializer.address.getHost().length());
         buf.writeByte(127);
         char[] hostChars = this.initializer.address.getHost().toCharArray();
         buf.writeShort(hostChars.length);
         char[] hostCharsCopy = hostChars;
         int hostLength = hostChars.length;

         for(int i = 0; i < hostLength; ++i) {
            char c = hostCharsCopy[i];
            buf.writeChar(c);
         }

         buf.writeInt(this.initializer.address.getPort());
         // retain lifts the count to 2, so the release in finally leaves the write its own
         // reference.
         ctx.channel().writeAndFlush(buf.retain()).addListener(ChannelFutureListener.CLOSE_ON_FAILURE);
      } finally {
         buf.release();
      }

   }

   // rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast is erased, so a checked throwable escapes without a throws clause.
      throw (T) thrown;
   }
}
