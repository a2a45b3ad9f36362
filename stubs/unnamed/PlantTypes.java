// Stand-in for the game's PlantTypes: only the members the sources use.
package unnamed;

public class PlantTypes {
    public static class EnumPlantType {
        public static PlantTypes.EnumPlantType SAND;

        public static PlantTypes.EnumPlantType DESERT;

        public static PlantTypes.EnumPlantType FIRST_VARIETY;

        public static PlantTypes.EnumPlantType SECOND_VARIETY;

        public static PlantTypes.EnumPlantType THIRD_VARIETY;

        public static PlantTypes.EnumPlantType fromBiome(Object p0) {
            return null;
        }
    }
}
