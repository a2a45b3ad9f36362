// Stand-in for the game's IntegratedServer: only the members the sources use.
package unnamed;

public class IntegratedServer {
    public PlayerList getPlayerList() {
        return null;
    }

    public boolean isRunning() {
        return false;
    }

    public Server getServer() {
        return null;
    }
}
