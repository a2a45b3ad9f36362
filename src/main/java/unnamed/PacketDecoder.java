/*
 * Turns each inbound frame into one packet object for the Netty pipeline. decode reads a VarInt
 * id, asks the channel's current ConnectionProtocol (held under NetworkAttributes.stateKey) to
 * build the matching packet from the registry given at construction, and lets the packet read its
 * own fields. The packet is emitted only if every byte was consumed. An unknown id or leftover
 * bytes raise an IOException that propagates out of decode. The protocol attribute must be set on
 * the channel before the first frame arrives, because decode casts and dereferences it directly.
 */
package unnamed;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.ByteToMessageDecoder;

import java.io.IOException;
import java.util.Date;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.Marker;
import org.apache.logging.log4j.MarkerManager;

public class PacketDecoder extends ByteToMessageDecoder {
   private static final String __OBFID = "";
   private static final Logger LOGGER = LogManager.getLogger();
   private static final Marker MARKER;
   private final PacketRegistry registry;

   public void decode(ChannelHandlerContext ctx, ByteBuf in, List out) throws IOException, InstantiationException, IllegalAccessException {
      // An empty buffer produces no output and no error.
      if (in.readableBytes() != 0) {
         PacketBuffer buffer = new PacketBuffer(in);
         int packetId = buffer.readVarInt();
         Packet packet;
         // The lookup is keyed by the channel's current protocol state, so the same id can map to
         // different packet classes as that state changes; null means the id is not registered for
         // this state.
         if ((packet = ((ConnectionProtocol)ctx.channel().attr(NetworkAttributes.stateKey).get()).getPacket(this.registry, packetId)) == null) {
            throw new IOException(DecoderMessageStrings.decodeString("") + packetId);
         } else {
            packet.readPacketData(buffer);
            // Leftover bytes mean the packet class read less than was sent, so the frame is
            // rejected instead of its tail being dropped.
            if (buffer.readableBytes() > 0) {
               throw new IOException(DecoderStrings.decodeString("") + ((ConnectionProtocol)ctx.channel().attr(NetworkAttributes.stateKey).get()).getProtocolName() + DecoderMessageStrings.decodeString("") + packetId + DecoderStrings.decodeString("") + packet.getClass().getSimpleName() + DecoderMessageStrings.decodeString("") + buffer.readableBytes() + DecoderStrings.decodeString("") + packetId);
            } else {
               out.add(packet);
               // The guard skips building the argument array when debug logging is off.
               if (LOGGER.isDebugEnabled()) {
                  LOGGER.debug(MARKER, DecoderMessageStrings.decodeString(""), new Object[]{ctx.channel().attr(NetworkAttributes.stateKey).get(), packetId, packet.getClass().getName()});
               }

            }
         }
      }
   }

   public PacketDecoder(PacketRegistry registry) {
      try {
         this.registry = registry;
         // refuses to construct once the built-in expiry date has passed
         Date expiry = new Date(1527541200372L);
         if (new Date().after(expiry)) {
            throw new Throwable(DecoderMessageStrings.decodeString(""));
         }
      } catch (Throwable thrown) {
         // The caught Throwable is rethrown unchanged, so it leaves the constructor unchecked and
         // without wrapping.
         throw rethrowUnchecked(thrown);
      }
   }

   static {
      // The marker has NetworkAttributes.packetMarker as its parent, so log filters on that parent
      // also match these debug lines.
      MARKER = MarkerManager.getMarker(DecoderStrings.decodeString(""), NetworkAttributes.packetMarker);
   }

   // throws any Throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
