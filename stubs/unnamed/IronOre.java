// Stand-in for the game's IronOre: only the members the sources use.
package unnamed;

public class IronOre {
    public Object getDefaultState() {
        return null;
    }
}
