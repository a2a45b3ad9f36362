// Stand-in for the game's FieldCipher: only the members the sources use.
package unnamed;

public class FieldCipher {
    public static String unscramble(String p0) {
        return p0;
    }
}
