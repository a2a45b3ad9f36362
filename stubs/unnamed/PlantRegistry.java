// Stand-in for the game's PlantRegistry: only the members the sources use.
package unnamed;

public class PlantRegistry {
    public static PlantBlock FEATURE_PLANT;
}
