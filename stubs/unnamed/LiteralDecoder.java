// Stand-in for the game's LiteralDecoder: only the members the sources use.
package unnamed;

public class LiteralDecoder {
    public static String decode(String p0) {
        return p0;
    }
}
