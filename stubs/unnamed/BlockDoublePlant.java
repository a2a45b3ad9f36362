// Stand-in for the game's BlockDoublePlant: only the members the sources use.
package unnamed;

public class BlockDoublePlant {
    public static class EnumPartType {
        public static BlockDoublePlant.EnumPartType LOWER;

        public static BlockDoublePlant.EnumPartType UPPER;
    }

    public static BlockDoublePlant HALF;

    public static BlockDoublePlant FACING;

    public static BlockDoublePlant UPPER;
}
