// Stand-in for the game's Tta: only the members the sources use.
package unnamed;

public class Tta {
    public Connection getConnection() {
        return null;
    }

    public PlayerInfo getPlayerInfo(String playerName) {
        return null;
    }

    public void aVA(ProfileKey p0) {
    }
}
