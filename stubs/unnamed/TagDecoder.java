// Stand-in for the game's TagDecoder: only the members the sources use.
package unnamed;

public class TagDecoder {
    public static String decodeString(String p0) {
        return p0;
    }

    public static String decodeTag(String p0) {
        return p0;
    }
}
