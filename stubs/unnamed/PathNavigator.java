// Stand-in for the game's PathNavigator: only the members the sources use.
package unnamed;

public class PathNavigator extends Navigator {
    public void setBreakDoors(boolean p0) {
    }

    public void setAvoidsWater(boolean p0) {
    }
}
