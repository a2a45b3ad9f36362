// Stand-in for the game's Torch: only the members the sources use.
package unnamed;

public class Torch {
    public DefaultBlockState defaultBlockState() {
        return null;
    }
}
