// Stand-in for the game's ConfigParsers: only the members the sources use.
package unnamed;

public class ConfigParsers {
    public static void warn(String p0) {
    }

    public static int parseInt(String time, int p1) {
        return 0;
    }

    public static float parseFloat(String p0, float p1) {
        return 0;
    }

    public static float clamp(float p0, float p1, float p2) {
        return 0;
    }

    public static String[] split(String string, String p1) {
        return null;
    }
}
