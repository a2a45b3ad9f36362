// Stand-in for the game's Shape: only the members the sources use.
package unnamed;

public class Shape {
    public boolean isLiquid() {
        return false;
    }

    public boolean isSolid() {
        return false;
    }
}
