// Stand-in for the game's Platform: only the members the sources use.
package unnamed;

public class Platform {
    public static Platform LOCAL_EVENT_LOOP;

    public static Platform BLOCK;

    public static Platform NETWORK;

    public static Platform SERVER;

    public static Platform RESOURCES;

    public static boolean isRemote() {
        return false;
    }

    public boolean isActive() {
        return false;
    }

    public static boolean invokeMethod(Block state, Platform p1, IBlockState block) {
        return false;
    }

    public static boolean invokeMethod(Block p0, Platform p1, Task task) {
        return false;
    }

    public static Platform BLOCK_EVENT;

    public static Platform GLOBALS;

    public static Platform RESOURCE_DATA;

    public static Object lookup(Platform p0) {
        return null;
    }

    public static Object resolve(Platform p0) {
        return null;
    }

    public static Object call(Object obj, Platform p1, String path) {
        return null;
    }

    public static Object call(Object p0, Platform p1, Context ctx) {
        return null;
    }

    public static Object call(Object p0, Platform p1, Context ctx, String message) {
        return null;
    }
}
