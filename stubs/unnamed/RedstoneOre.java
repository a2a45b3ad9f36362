// Stand-in for the game's RedstoneOre: only the members the sources use.
package unnamed;

public class RedstoneOre {
    public Object getDefaultState() {
        return null;
    }
}
