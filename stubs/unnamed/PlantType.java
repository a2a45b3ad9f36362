// Stand-in for the game's PlantType: only the members the sources use.
package unnamed;

public class PlantType {
    public static PlantFeature OAK;

    public static PlantFeature BIRCH;

    public static PlantFeature SPRUCE;

    public static PlantFeature JUNGLE;

    public static PlantFeature ACACIA;
}
