// Stand-in for the game's Diagnostics: only the members the sources use.
package unnamed;

public class Diagnostics {
    public static boolean matches(String p0, String p1) {
        return false;
    }

    public static boolean isValid(Holder sized) {
        return false;
    }

    public static void warn(String p0) {
    }
}
