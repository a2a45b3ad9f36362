// Stand-in for the game's PropertyNameDecoder: only the members the sources use.
package unnamed;

public class PropertyNameDecoder {
    public static String decodeString(String p0) {
        return p0;
    }
}
