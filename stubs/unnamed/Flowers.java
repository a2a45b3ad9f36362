// Stand-in for the game's Flowers: only the members the sources use.
package unnamed;

public class Flowers {
    public static class EnumFlowerType {
        public static Flowers.EnumFlowerType DANDELION;

        public static Flowers.EnumFlowerType POPPY;

        public static Flowers.EnumFlowerType BLUE_ORCHID;

        public static Flowers.EnumFlowerType ALLIUM;

        public static Flowers.EnumFlowerType AZURE_BLUET;

        public static Flowers.EnumFlowerType RED_TULIP;

        public static Flowers.EnumFlowerType ORANGE_TULIP;

        public static Flowers.EnumFlowerType WHITE_TULIP;

        public static Flowers.EnumFlowerType PINK_TULIP;

        public static Flowers.EnumFlowerType OXEYE_DAISY;

        public int getMeta() {
            return 0;
        }
    }
}
