// Stand-in for the game's GameServer: only the members the sources use.
package unnamed;

public class GameServer extends MinecraftServer {
    public World[] worlds;

    public static GameServer getInstance() {
        return null;
    }

    public static GameServer current() {
        return null;
    }

    public SaveHandler getSaveHandler() {
        return null;
    }

    public String[] getPlayerNames() {
        return null;
    }

    public static GameServer getServer() {
        return null;
    }

    public PlayerList getPlayerList() {
        return null;
    }

    public Network getConnection() {
        return null;
    }
}
