// Stand-in for the game's CryptoStrings: only the members the sources use.
package unnamed;

public class CryptoStrings {
    public static String decodeXor(String p0) {
        return p0;
    }
}
