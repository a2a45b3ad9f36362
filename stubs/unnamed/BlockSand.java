// Stand-in for the game's BlockSand: only the members the sources use.
package unnamed;

public class BlockSand {
    public static class EnumType {
        public static BlockSand.EnumType RED_SAND;
    }

    public static BlockSand VARIANT;
}
