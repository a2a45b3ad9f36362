// Stand-in for the game's DiamondOre: only the members the sources use.
package unnamed;

public class DiamondOre {
    public Object getDefaultState() {
        return null;
    }
}
