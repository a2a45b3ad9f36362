// Stand-in for the game's ServerInfo: only the members the sources use.
package unnamed;

public class ServerInfo extends LanServerDetector.LanServer {
    public static class ServerResourceMode {
        public static ServerInfo.ServerResourceMode ENABLED;

        public static ServerInfo.ServerResourceMode DISABLED;
    }

    public static int getIndex(ServerInfo server) {
        return 0;
    }

    public String getMotd() {
        return null;
    }

    public Object getOnlinePlayers() {
        return null;
    }

    public Object getMaxPlayers() {
        return null;
    }

    public Object getVersion() {
        return null;
    }
}
