// Stand-in for the game's ClientConnection: only the members the sources use.
package unnamed;

public class ClientConnection {
    public static Network getNetwork(ClientConnection owner) {
        return null;
    }

    public static Dispatcher getDispatcher(ClientConnection owner) {
        return null;
    }

    public static void reloadResources(ClientConnection owner, Ou p1) {
    }

    public void sendPacket(RoutePacket p0) {
    }

    public void sendPacket(TimeUpdatePacket p0) {
    }
}
