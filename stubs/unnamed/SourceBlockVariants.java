// Stand-in for the game's SourceBlockVariants: only the members the sources use.
package unnamed;

public class SourceBlockVariants {
    public static class EnumType {
        public static SourceBlockVariants.EnumType HEMP;

        public static SourceBlockVariants.EnumType COPPER;

        public Object getMetadata() {
            return null;
        }
    }
}
