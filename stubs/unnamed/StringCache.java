// Stand-in for the game's StringCache: only the members the sources use.
package unnamed;

public class StringCache {
    public static String decode(String p0) {
        return p0;
    }

    public static String decrypt(String p0) {
        return p0;
    }
}
