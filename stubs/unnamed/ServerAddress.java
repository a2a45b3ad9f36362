// Stand-in for the game's ServerAddress: only the members the sources use.
package unnamed;

public class ServerAddress {
    public String getHost() {
        return null;
    }

    public int getPort() {
        return 0;
    }

    public static ServerAddress parse(String host) {
        return null;
    }
}
