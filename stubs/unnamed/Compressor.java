// Stand-in for the game's Compressor: only the members the sources use.
package unnamed;

public class Compressor extends io.netty.channel.ChannelHandlerAdapter {
    public Compressor(int compressionThreshold) {
    }

    public void setCompressionThreshold(int compressionThreshold) {
    }
}
