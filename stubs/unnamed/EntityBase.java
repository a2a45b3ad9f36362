// Stand-in for the game's EntityBase: only the members the sources use.
package unnamed;

public class EntityBase extends ContextHolder {
    public static class SpawnPlacementType {
        public static EntityBase.SpawnPlacementType IN_WATER;

        public static EntityBase.SpawnPlacementType ON_GROUND;
    }

    public EntityBase(EntityHolder holder, SlotHolderModel p1, float p2) {
    }

    public boolean canSpawnNow() {
        return false;
    }

    public boolean isValid() {
        return false;
    }

    public int getMaxGroupSize() {
        return 0;
    }

    public void initSlots(SlotListener p0) {
    }

    public ModelBase getModelBase() {
        return null;
    }

    public SlotStorage getStorage(PoseHolder holder) {
        return null;
    }

    public EntityBase() {
    }

    public void refresh(float p0, int p1, float p2, float p3, float p4) {
    }

    public SpawnData checkSpawn(Object p0, SpawnData spawnData) {
        return null;
    }
}
