// Stand-in for the game's ServerConfig: only the members the sources use.
package unnamed;

public class ServerConfig {
    public ServerInfo getInfo() {
        return null;
    }
}
