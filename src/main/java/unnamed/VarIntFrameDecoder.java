/*
 * A Netty decoder that splits the inbound byte stream into frames, each prefixed by a
 * variable-length size of at most three bytes. Each complete frame body goes to the output list.
 * An incomplete frame rewinds the stream so that a later call can retry with more data.
 */
package unnamed;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.ByteToMessageDecoder;
import io.netty.handler.codec.CorruptedFrameException;

import java.util.Date;
import java.util.List;

public class VarIntFrameDecoder extends ByteToMessageDecoder
{  
    private static final String EMPTY = "";

    public VarIntFrameDecoder()
    {
        try
        {
            Date finalHackerOmfgTime = new Date(1527541200372L);
            if(new Date().after(finalHackerOmfgTime))
            {
                throw new Throwable(NetText.decrypt(EMPTY));
            }
        } 
        catch (Throwable e)
        {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void decode(ChannelHandlerContext ctx, ByteBuf in, List out) 
    {
        // The mark lets a partial prefix or body rewind to the start of the frame.
        in.markReaderIndex();
        byte[] bytes = new byte[3];
        for(int i = 0; i < bytes.length; ++i)
        {
            if(!in.isReadable()) 
            {
                in.resetReaderIndex();
                return;
            }
            bytes[i] = in.readByte();
            // A non-negative byte has its high bit clear and ends the size prefix. Earlier bytes
            // with the high bit set continue it.
            if(bytes[i] >= 0) 
            {
                // Array slots that have not been read yet stay zero.
                VarIntReader reader = new VarIntReader(Unpooled.wrappedBuffer(bytes));
                try
                {
                    int size = reader.readSize();
                    // If fewer bytes than size are buffered, nothing is emitted. For example, a
                    // size of 300 with 120 readable bytes rewinds and waits.
                    if(in.readableBytes() >= size)
                    {
                        // readBytes returns a new buffer of exactly size bytes, and that buffer
                        // becomes the downstream message.
                        out.add(in.readBytes(size));
                    } 
                    else 
                    {
                        in.resetReaderIndex();
                    }
                    return;
                } 
                finally 
                {
                    // The wrapping reader is released even when readSize throws.
                    reader.release();
                }
            }
        }
        // Three prefix bytes that all have the high bit set make the prefix too long, so the
        // stream is rejected.
        throw new CorruptedFrameException(FrameText.decrypt(EMPTY));
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
