// Stand-in for the game's Request: only the members the sources use.
package unnamed;

import java.net.Proxy;
import java.util.LinkedHashMap;

public class Request {
    public Request(String host, int port, Proxy proxy, String method, String file, String version, LinkedHashMap headers, byte[] body) {
    }

    public String getHost() {
        return null;
    }

    public int getPort() {
        return 0;
    }

    public Proxy getProxy() {
        return null;
    }
}
