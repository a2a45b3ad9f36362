// Stand-in for the game's LookHelper: only the members the sources use.
package unnamed;

public class LookHelper {
    public void setLookPositionWithEntity(WatchedEntity target, float p1, float p2) {
    }
}
