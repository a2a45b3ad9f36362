// Stand-in for the game's ResourcePathDecoder: only the members the sources use.
package unnamed;

public class ResourcePathDecoder {
    public static String decodeString(String p0) {
        return p0;
    }
}
