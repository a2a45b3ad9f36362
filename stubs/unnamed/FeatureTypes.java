// Stand-in for the game's FeatureTypes: only the members the sources use.
package unnamed;

public class FeatureTypes {
    public static class EnumType {
        public static FeatureTypes.EnumType GRANITE;

        public static FeatureTypes.EnumType DIORITE;

        public static FeatureTypes.EnumType ANDESITE;
    }

    public static FeatureTypes VARIANT;
}
