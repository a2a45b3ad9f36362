// Stand-in for the game's GroundPathNavigation: only the members the sources use.
package unnamed;

public class GroundPathNavigation {
    public void setCanOpenDoors(boolean p0) {
    }
}
