// Stand-in for the game's LevelRange: only the members the sources use.
package unnamed;

public class LevelRange {
    public boolean isInRange(int p0) {
        return false;
    }
}
