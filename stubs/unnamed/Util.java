// Stand-in for the game's Util: only the members the sources use.
package unnamed;

import java.io.InputStream;

public class Util {
    public static void error(String p0) {
    }

    public static void warn(String p0) {
    }

    public static InputStream openStream(ResourcePath loc) throws java.io.IOException {
        return null;
    }

    public static String join(Object[] p0) {
        return null;
    }

    public static int parseIntOr(String p0, int p1) {
        return 0;
    }

    public static int clamp(int px, int p1, int p2) {
        return 0;
    }

    public static int mix(int p0) {
        return 0;
    }

    public static Object concat(BlockEntry[] blockEntries, BlockEntry entry) {
        return null;
    }

    public static Util.EnumOS getOperatingSystem() {
        return null;
    }

    public static class EnumOS {
        public static Util.EnumOS WINDOWS;

        public static Util.EnumOS MACOS;
    }
}
