// Stand-in for the game's PlantKind: only the members the sources use.
package unnamed;

public class PlantKind {
    public static PlantKind kindOf(PlantFeature p0) {
        return null;
    }
}
