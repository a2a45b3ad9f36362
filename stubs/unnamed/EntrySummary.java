// Stand-in for the game's EntrySummary: only the members the sources use.
package unnamed;

public class EntrySummary {
    public String getName() {
        return null;
    }

    public String getDisplayName() {
        return null;
    }

    public boolean isLegacy() {
        return false;
    }

    public GameType getGameType() {
        return null;
    }

    public boolean isHardcore() {
        return false;
    }

    public boolean hasCheats() {
        return false;
    }

    public String getTimestamp() {
        return null;
    }
}
