// Stand-in for the game's PlantKinds: only the members the sources use.
package unnamed;

public class PlantKinds {
    public static PlantKind KIND_OAK;

    public static PlantKind KIND_BIRCH;

    public static PlantKind KIND_JUNGLE;

    public static PlantKind KIND_SPRUCE;

    public static PlantKind KIND_ACACIA;
}
