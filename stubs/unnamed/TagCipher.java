// Stand-in for the game's TagCipher: only the members the sources use.
package unnamed;

public class TagCipher {
    public static String unscramble(String p0) {
        return p0;
    }
}
