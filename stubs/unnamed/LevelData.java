// Stand-in for the game's LevelData: only the members the sources use.
package unnamed;

public class LevelData {
    public boolean getBoolean(String p0) {
        return false;
    }

    public int getDifficultyScale() {
        return 0;
    }

    public boolean isClientSide() {
        return false;
    }

    public boolean hasTag(String p0) {
        return false;
    }

    public void setGameRule(String p0, String p1) {
    }
}
