// Stand-in for the game's XorCipher: only the members the sources use.
package unnamed;

public class XorCipher {
    public static String decodeString(String p0) {
        return p0;
    }
}
