// Stand-in for the game's PathNavigation: only the members the sources use.
package unnamed;

public class PathNavigation {
    public void setAvoidsWater(boolean p0) {
    }
}
