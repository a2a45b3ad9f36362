// Stand-in for the game's TagKeyDecoder: only the members the sources use.
package unnamed;

public class TagKeyDecoder {
    public static String decode(String p0) {
        return p0;
    }
}
