// Stand-in for the game's ProxyHolder: only the members the sources use.
package unnamed;

import java.net.Proxy;

public class ProxyHolder {
    public static ProxyHolder getInstance() {
        return null;
    }

    public Proxy getProxy() {
        return null;
    }
}
