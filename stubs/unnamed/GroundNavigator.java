// Stand-in for the game's GroundNavigator: only the members the sources use.
package unnamed;

public class GroundNavigator extends Navigator {
    public PathWrapper getPath() {
        return null;
    }

    public boolean canEnterDoors() {
        return false;
    }

    public boolean getAvoidsWater() {
        return false;
    }

    public void setAvoidsWater(boolean p0) {
    }
}
