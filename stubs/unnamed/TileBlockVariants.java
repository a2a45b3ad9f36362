// Stand-in for the game's TileBlockVariants: only the members the sources use.
package unnamed;

public class TileBlockVariants {
    public static class EnumType {
        public static TileBlockVariants.EnumType TILE;

        public static TileBlockVariants.EnumType BLOCK;

        public static TileBlockVariants.EnumType REINFORCED;

        public Object getMetadata() {
            return null;
        }
    }
}
