// Stand-in for the game's Cobble: only the members the sources use.
package unnamed;

public class Cobble {
    public BlockState defaultBlockState() {
        return null;
    }
}
