// Stand-in for the game's SpawnPlacements: only the members the sources use.
package unnamed;

public class SpawnPlacements {
    public static class SpawnPlacementType {
        public static SpawnPlacements.SpawnPlacementType ON_GROUND;

        public static SpawnPlacements.SpawnPlacementType IN_WATER;
    }

    public static EntityBase.SpawnPlacementType of(Type type) {
        return null;
    }
}
