// Stand-in for the game's BlockProperties: only the members the sources use.
package unnamed;

public class BlockProperties {
    public static class EnumType {
        public static BlockProperties.EnumType OAK;

        public static BlockProperties.EnumType SPRUCE;

        public static BlockProperties.EnumType BIRCH;

        public static BlockProperties.EnumType JUNGLE;

        public int getMetadata() {
            return 0;
        }

        public static int byMetadata(int p0) {
            return 0;
        }
    }

    public static BlockProperties LEVEL;

    public static BlockProperties DAMAGE;

    public static BlockProperties EMPTY_LABEL;

    public static BlockProperties WEST;

    public static BlockProperties SOUTH;

    public static BlockProperties EAST;

    public static BlockProperties NORTH;

    public static BlockProperties PROPERTY;
}
