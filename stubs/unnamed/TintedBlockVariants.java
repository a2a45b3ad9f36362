// Stand-in for the game's TintedBlockVariants: only the members the sources use.
package unnamed;

public class TintedBlockVariants {
    public static class EnumType {
        public static TintedBlockVariants.EnumType RING;

        public static TintedBlockVariants.EnumType DYE;

        public static TintedBlockVariants.EnumType RANGE;

        public Object getMetadata() {
            return null;
        }
    }
}
