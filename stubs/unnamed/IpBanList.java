// Stand-in for the game's IpBanList: only the members the sources use.
package unnamed;

import java.io.File;
import java.net.SocketAddress;

public class IpBanList {
    public IpBanList(File ipBansFile) {
    }

    public void setLanServer(boolean p0) {
    }

    public boolean isBanned(SocketAddress socketaddress) {
        return false;
    }

    public IpBanEntry getBanEntry(SocketAddress socketaddress) {
        return null;
    }
}
