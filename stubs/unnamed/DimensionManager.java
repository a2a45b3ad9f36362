// Stand-in for the game's DimensionManager: only the members the sources use.
package unnamed;

public class DimensionManager {
    public boolean exists() {
        return false;
    }
}
