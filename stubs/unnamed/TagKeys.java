// Stand-in for the game's TagKeys: only the members the sources use.
package unnamed;

public class TagKeys {
    public static String decode(String p0) {
        return p0;
    }

    public static String unscramble(String p0) {
        return p0;
    }

    public static String key(String p0) {
        return p0;
    }
}
