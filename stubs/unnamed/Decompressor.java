// Stand-in for the game's Decompressor: only the members the sources use.
package unnamed;

public class Decompressor extends io.netty.channel.ChannelHandlerAdapter {
    public Decompressor(int compressionThreshold) {
    }

    public void setCompressionThreshold(int compressionThreshold) {
    }
}
