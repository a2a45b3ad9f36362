// Stand-in for the game's EntityList: only the members the sources use.
package unnamed;

public class EntityList {
    public static Entity createEntityFromNbt(NbtCompound entityNbt, World world) {
        return null;
    }

    public static Entity createEntityFromNBT(NbtCompound p0, WorldServer worldserver) {
        return null;
    }

    public static boolean isKnownName(String entityType) {
        return false;
    }

    public static boolean entityMatchesName(Entity target, String value) {
        return false;
    }
}
