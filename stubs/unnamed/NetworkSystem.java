// Stand-in for the game's NetworkSystem: only the members the sources use.
package unnamed;

import java.net.InetAddress;

public class NetworkSystem {
    public void addLanEndpoint(InetAddress p0, int i) throws java.io.IOException {
    }
}
