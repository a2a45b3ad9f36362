// Stand-in for the game's TextKeyDecoder: only the members the sources use.
package unnamed;

public class TextKeyDecoder {
    public static String decode(String p0) {
        return p0;
    }
}
