// Stand-in for the game's XorTextDecoder: only the members the sources use.
package unnamed;

public class XorTextDecoder {
    public static String xorDecode(String p0) {
        return p0;
    }
}
