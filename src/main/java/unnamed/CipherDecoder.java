/*
 * Netty inbound decoder that runs each incoming ByteBuf through a CipherCodec wrapping the given
 * Cipher. decode casts the message and hands it to decodeBuffer, which adds exactly one result per
 * input buffer to the output list.
 */
package unnamed;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageDecoder;

import java.util.Date;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.ShortBufferException;

public class CipherDecoder extends MessageToMessageDecoder
{
    private final CipherCodec cipher;
    private static final String EMPTY_STRING = "";

    public CipherDecoder(final Cipher a_cipher) {
        try {
            this.cipher = new CipherCodec(a_cipher);
            // Refuses to construct once the expiry date has passed
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable t) {
            // Rethrows unwrapped, so a checked failure from building the codec reaches the caller
            // as is.
            throw rethrow(t);
        }
    }

    public void decodeBuffer(final ChannelHandlerContext a_channelHandlerContext, final ByteBuf a_buf, final List a_list) throws ShortBufferException {
        // Whatever process returns for this buffer becomes the single decoded message passed down
        // the pipeline.
        a_list.add(this.cipher.process(a_channelHandlerContext, a_buf));
    }
    
    @Override
    public void decode(final ChannelHandlerContext ctx, final Object msg, final List out) throws ShortBufferException {
        // The cast throws ClassCastException if an earlier handler passes anything other than a
        // ByteBuf.
        decodeBuffer(ctx, (ByteBuf)msg, out);
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
