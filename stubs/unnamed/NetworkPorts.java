// Stand-in for the game's NetworkPorts: only the members the sources use.
package unnamed;

public class NetworkPorts {
    public static int findFreePort() throws java.io.IOException {
        return 0;
    }
}
