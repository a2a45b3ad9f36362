// Stand-in for the game's EntryBase: only the members the sources use.
package unnamed;

public class EntryBase {
    public Profile getProfile() {
        return null;
    }

    public WorldSettings.GameType getGameType() {
        return null;
    }
}
