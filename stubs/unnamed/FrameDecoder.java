// Stand-in for the game's FrameDecoder: only the members the sources use.
package unnamed;

public class FrameDecoder extends io.netty.channel.ChannelHandlerAdapter {
}
