// Stand-in for the game's XorStringDecoder: only the members the sources use.
package unnamed;

public class XorStringDecoder {
    public static String xorDecode(String p0) {
        return p0;
    }
}
