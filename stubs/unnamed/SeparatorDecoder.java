// Stand-in for the game's SeparatorDecoder: only the members the sources use.
package unnamed;

public class SeparatorDecoder {
    public static String decodeString(String p0) {
        return p0;
    }
}
