// Stand-in for the game's BlockDirt: only the members the sources use.
package unnamed;

public class BlockDirt {
    public static class DirtType {
        public static BlockDirt.DirtType PODZOL;

        public static BlockDirt.DirtType COARSE_DIRT;
    }

    public static BlockDirt VARIANT;
}
