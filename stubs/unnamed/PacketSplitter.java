// Stand-in for the game's PacketSplitter: only the members the sources use.
package unnamed;

public class PacketSplitter extends io.netty.channel.ChannelHandlerAdapter {
}
