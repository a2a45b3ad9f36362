// Stand-in for the game's CipherCodec: only the members the sources use.
package unnamed;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;

public class CipherCodec {
    public CipherCodec(javax.crypto.Cipher a_cipher) {
    }

    public Object process(ChannelHandlerContext a_channelHandlerContext, ByteBuf a_buf) {
        return null;
    }
}
