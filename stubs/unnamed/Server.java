// Stand-in for the game's Server: only the members the sources use.
package unnamed;

import java.util.UUID;

public class Server {
    public static Server getInstance() {
        return null;
    }

    public PlayerList getPlayerList() {
        return null;
    }

    public Player findEntity(UUID fromString) {
        return null;
    }

    public int getTick() {
        return 0;
    }

    public boolean hasListeners() {
        return false;
    }

    public Broadcaster getBroadcaster() {
        return null;
    }

    public static Server getServer() {
        return null;
    }

    public static Game getGame() {
        return null;
    }

    public Network getNetwork() {
        return null;
    }

    public String getName() {
        return null;
    }

    public IntegratedCommandManager getCommandManager() {
        return null;
    }

    public World getWorld(int p0) {
        return null;
    }

    public String[] getNames() {
        return null;
    }

    public String getDefaultValue(WorldSettings.GameType p0, boolean p1) {
        return null;
    }

    public String[] getPlayerNames() {
        return null;
    }

    public WorldManager getWorldManager() {
        return null;
    }

    public ServerConfig getSettings() {
        return null;
    }

    public static Manager getManager() {
        return null;
    }

    public Commands[] commands;

    public Dispatcher getDispatcher() {
        return null;
    }

    public World[] worlds;
}
