// Stand-in for the game's NbtStrings: only the members the sources use.
package unnamed;

public class NbtStrings {
    public static String decode(String p0) {
        return p0;
    }

    public static String unscramble(String p0) {
        return p0;
    }
}
