// Stand-in for the game's ResourceUtil: only the members the sources use.
package unnamed;

import java.io.InputStream;

public class ResourceUtil {
    public static InputStream open(ResourceRef primary) {
        return null;
    }

    public static void warn(String p0) {
    }

    public static LocalWorld localWorld() {
        return null;
    }

    public static boolean isReady() {
        return false;
    }

    public static boolean exists(ResourceRef next) {
        return false;
    }

    public static Generator currentGenerator() {
        return null;
    }

    public static String[] findFilesWithPrefix(ResourcePack resourcePack, String prefix, String p2, String[] p3) {
        return null;
    }

    public static void info(String p0) {
    }
}
