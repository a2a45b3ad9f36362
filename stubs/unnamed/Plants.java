// Stand-in for the game's Plants: only the members the sources use.
package unnamed;

public class Plants {
    public static class EnumPlantType {
        public static Plants.EnumPlantType SUNFLOWER;

        public static Plants.EnumPlantType LILAC;

        public static Plants.EnumPlantType ROSE_BUSH;

        public static Plants.EnumPlantType PEONY;

        public int getMeta() {
            return 0;
        }
    }
}
