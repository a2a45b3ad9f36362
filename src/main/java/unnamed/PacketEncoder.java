package unnamed;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToByteEncoder;

import java.io.IOException;
import java.util.Date;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.Marker;
import org.apache.logging.log4j.MarkerManager;

public class PacketEncoder
extends MessageToByteEncoder {
    private static final Logger logger = LogManager.getLogger();
    private final CodecRegistry codecRegistry;
    private static final String emptyString;
    private static final Marker marker;

    @Override
    public void encode(ChannelHandlerContext channelHandlerContext, Object object, ByteBuf byteBuf) throws IOException {
        Packet packet = (Packet)object;
        this.encodePacket(channelHandlerContext, packet, byteBuf);
    }

    public static Object encode(Message message, PacketCodec codec) throws IOException {
        return null;
    }

    public PacketEncoder(CodecRegistry codecRegistry) {
        try {
            this.codecRegistry = codecRegistry;
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(Messages.decode(emptyString));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void encodePacket(ChannelHandlerContext channelHandlerContext, Packet packet, ByteBuf byteBuf) throws IOException {
        Integer packetId = ((ConnectionState)channelHandlerContext.channel().attr(PacketConstants.stateKey).get()).getPacketId(this.codecRegistry, packet);
        if (logger.isDebugEnabled()) {
            logger.debug(marker, BlockPos.decodeString(emptyString), channelHandlerContext.channel().attr(PacketConstants.stateKey).get(), packetId, packet.getClass().getName());
        }
        if (packetId == null) {
            throw new IOException(Messages.decode(emptyString));
        }
        PacketBuffer packetBuffer = new PacketBuffer(byteBuf);
        packetBuffer.writeVarInt(packetId);
        try {
            if (packet instanceof SkippablePacket) {
                // empty if block
            }
            packet.write(packetBuffer);
        }
        catch (Throwable throwable) {
            logger.error(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        emptyString = "";
        marker = MarkerManager.getMarker(BlockPos.decodeString(emptyString), PacketConstants.packetMarker);
    }
}
