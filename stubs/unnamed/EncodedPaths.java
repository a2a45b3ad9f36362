// Stand-in for the game's EncodedPaths: only the members the sources use.
package unnamed;

public class EncodedPaths {
    public static String decodeString(String p0) {
        return p0;
    }
}
