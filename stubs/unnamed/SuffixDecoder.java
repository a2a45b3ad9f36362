// Stand-in for the game's SuffixDecoder: only the members the sources use.
package unnamed;

public class SuffixDecoder {
    public static String decode(String p0) {
        return p0;
    }
}
