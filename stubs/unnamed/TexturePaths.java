// Stand-in for the game's TexturePaths: only the members the sources use.
package unnamed;

public class TexturePaths {
    public static String decodeString(String p0) {
        return p0;
    }

    public static String decodeXor(String p0) {
        return p0;
    }
}
