// Stand-in for the game's OrnamentBlockVariants: only the members the sources use.
package unnamed;

public class OrnamentBlockVariants {
    public static class EnumType {
        public static OrnamentBlockVariants.EnumType GONG;

        public static OrnamentBlockVariants.EnumType CAGE;

        public static OrnamentBlockVariants.EnumType BELL;

        public Object getMetadata() {
            return null;
        }
    }
}
