// Stand-in for the game's SpawnRegistry: only the members the sources use.
package unnamed;

public class SpawnRegistry {
    public static Object getClassName(SpawnGroup p0) {
        return null;
    }

    public static Object createRegistered(NbtCompound p0, SpawnContext context) {
        return null;
    }
}
