// Stand-in for the game's GoldOre: only the members the sources use.
package unnamed;

public class GoldOre {
    public Object getDefaultState() {
        return null;
    }
}
