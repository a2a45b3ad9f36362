// Stand-in for the game's PlainBlockVariants: only the members the sources use.
package unnamed;

public class PlainBlockVariants {
    public static class EnumType {
        public static PlainBlockVariants.EnumType NONE;

        public Object getMetadata() {
            return null;
        }
    }
}
