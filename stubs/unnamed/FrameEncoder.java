// Stand-in for the game's FrameEncoder: only the members the sources use.
package unnamed;

public class FrameEncoder extends io.netty.channel.ChannelHandlerAdapter {
}
