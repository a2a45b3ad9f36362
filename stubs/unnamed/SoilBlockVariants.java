// Stand-in for the game's SoilBlockVariants: only the members the sources use.
package unnamed;

public class SoilBlockVariants {
    public static class DirtType {
        public static SoilBlockVariants.DirtType XL;

        public static SoilBlockVariants.DirtType SMALL;

        public Object getMetadata() {
            return null;
        }
    }
}
