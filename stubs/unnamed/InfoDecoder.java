// Stand-in for the game's InfoDecoder: only the members the sources use.
package unnamed;

public class InfoDecoder {
    public static String decodeString(String p0) {
        return p0;
    }
}
