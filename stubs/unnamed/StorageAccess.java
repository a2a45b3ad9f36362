// Stand-in for the game's StorageAccess: only the members the sources use.
package unnamed;

public class StorageAccess {
    public static StorageAccess MODE;

    public boolean isEnabled() {
        return false;
    }

    public static Object forWorld(World world, StorageAccess p1) {
        return null;
    }
}
