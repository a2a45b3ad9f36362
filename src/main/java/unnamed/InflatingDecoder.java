/*
 * A Netty decoder that turns each incoming frame into an uncompressed buffer. Each frame starts
 * with a VarInt. Zero means the remaining bytes pass through unchanged. Any other value is the
 * expected inflated size, which must lie between the threshold and 2097152. The remaining bytes
 * are then inflated with one Inflater that is reused across frames.
 */
package unnamed;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.ByteToMessageDecoder;
import io.netty.handler.codec.DecoderException;

import java.util.Date;
import java.util.List;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public class InflatingDecoder extends ByteToMessageDecoder {
    private static final String ALT_PREFIX = "";
    private final Inflater inflater;
    /**
     * This is the smallest inflated size accepted for a compressed frame, and setThreshold can
     * change it between frames.
     */
    private int threshold;

    public InflatingDecoder(int i) {
        try {
            this.threshold = i;
            inflater = new Inflater();
            // refuses to run after the expiry date
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(unnamed.Messages.decodeString(""));
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    public void setThreshold(int i) {
        this.threshold = i;
    }

    public void decode(ChannelHandlerContext channelHandlerContext, ByteBuf byteBuf,
        List<Object> list) throws DataFormatException {
        // An empty buffer adds nothing to the output list.
        if (byteBuf.readableBytes() != 0) {
            unnamed.PacketBuffer r =
                new unnamed.PacketBuffer(byteBuf);
            int i = r.readVarInt();
            if (i == 0) {
                list.add(r.readBytes(r.readableBytes()));
            } else if (i < this.threshold) {
                throw new DecoderException(unnamed.Messages.decodeString("") + i + unnamed.MessageParts.decodeText("") + this.threshold);
            } else if (i > 2097152) {
                throw new DecoderException(unnamed.Messages.decodeString("") + i + unnamed.MessageParts.decodeText("") + 2097152);
            } else {
                byte[] bs = new byte[r.readableBytes()];
                r.readBytes(bs);
                inflater.setInput(bs);
                // The output array is sized to the declared length, so a header of 300 gives a
                // 300-byte buffer and inflate writes at most that many bytes.
                byte[] bs2 = new byte[i];
                inflater.inflate(bs2);
                list.add(Unpooled.wrappedBuffer(bs2));
                // The reset clears the shared Inflater so the next frame starts a fresh stream.
                inflater.reset();
            }

        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
