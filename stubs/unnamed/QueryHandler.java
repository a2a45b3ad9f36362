// Stand-in for the game's QueryHandler: only the members the sources use.
package unnamed;

public class QueryHandler extends io.netty.channel.ChannelHandlerAdapter {
    public QueryHandler(ConnectionListener p0) {
    }
}
