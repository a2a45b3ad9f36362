// Stand-in for the game's PathNavigateGround: only the members the sources use.
package unnamed;

public class PathNavigateGround extends Navigator {
    public void setCanSwim(boolean p0) {
    }

    public void setBreakDoors(boolean p0) {
    }
}
