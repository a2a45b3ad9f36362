// Stand-in for the game's Fluid: only the members the sources use.
package unnamed;

public class Fluid {
    public boolean isWater() {
        return false;
    }
}
