// Stand-in for the game's RoutePacket: only the members the sources use.
package unnamed;

public class RoutePacket {
    public RoutePacket(Object p0) {
    }
}
