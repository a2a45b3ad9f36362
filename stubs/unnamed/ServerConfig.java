// Stand-in for the game's ServerConfig: only the members the sources use.
package unnamed;

public class ServerConfig {
    public ServerInfo getInfo() {
        return null;
    }

    public Access getPermissions() {
        return null;
    }

    public Access getAdmins() {
        return null;
    }
}
