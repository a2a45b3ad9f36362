// Stand-in for the game's BuildingBlockVariants: only the members the sources use.
package unnamed;

public class BuildingBlockVariants {
    public static class EnumType {
        public static BuildingBlockVariants.EnumType WOOD;

        public static BuildingBlockVariants.EnumType DOOR;

        public static BuildingBlockVariants.EnumType WALL;

        public static BuildingBlockVariants.EnumType CEILING;

        public static BuildingBlockVariants.EnumType STAIR;

        public static BuildingBlockVariants.EnumType BORDER;

        public static BuildingBlockVariants.EnumType WINDOW;

        public Object getMetadata() {
            return null;
        }
    }
}
