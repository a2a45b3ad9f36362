// Stand-in for the game's ServerAccess: only the members the sources use.
package unnamed;

public class ServerAccess {
    public static Server getServer() {
        return null;
    }

    public static ServerAccess getInstance() {
        return null;
    }

    public World getWorld(int p0) {
        return null;
    }
}
