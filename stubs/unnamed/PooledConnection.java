// Stand-in for the game's PooledConnection: only the members the sources use.
package unnamed;

import java.net.Proxy;

public class PooledConnection {
    public PooledConnection(String host, int port, Proxy proxy) {
    }

    public boolean hasPendingRequests() {
        return false;
    }

    public boolean send(RequestTask requestTask) {
        return false;
    }
}
