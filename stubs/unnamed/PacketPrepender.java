// Stand-in for the game's PacketPrepender: only the members the sources use.
package unnamed;

public class PacketPrepender extends io.netty.channel.ChannelHandlerAdapter {
}
