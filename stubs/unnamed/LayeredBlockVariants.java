// Stand-in for the game's LayeredBlockVariants: only the members the sources use.
package unnamed;

public class LayeredBlockVariants {
    public static class EnumType {
        public static LayeredBlockVariants.EnumType STRING;

        public static LayeredBlockVariants.EnumType STICK;

        public static LayeredBlockVariants.EnumType PIPE;

        public Object getMetadata() {
            return null;
        }
    }
}
