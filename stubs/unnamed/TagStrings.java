// Stand-in for the game's TagStrings: only the members the sources use.
package unnamed;

public class TagStrings {
    public static String decrypt(String p0) {
        return p0;
    }

    public static String decode(String p0) {
        return p0;
    }

    public static String unscramble(String p0) {
        return p0;
    }
}
