// Stand-in for the game's CoalOre: only the members the sources use.
package unnamed;

public class CoalOre {
    public Object getDefaultState() {
        return null;
    }
}
