// Stand-in for the game's SpawnerLogic: only the members the sources use.
package unnamed;

public class SpawnerLogic {
    public SpawnerLogic(Registry registry, int p1, int delay) {
    }

    public int getPrevRotation() {
        return 0;
    }

    public int getRotation() {
        return 0;
    }

    public int getDelayValue() {
        return 0;
    }

    public void setDelayValue(int delay) {
    }

    public static SpawnerLogic readNbt(NbtCompound p0) {
        return null;
    }

    public Object getWorld() {
        return null;
    }

    public Object writeNbt(NbtCompound p0) {
        return null;
    }

    public Entity getCachedEntity(Object p0) {
        return null;
    }
}
