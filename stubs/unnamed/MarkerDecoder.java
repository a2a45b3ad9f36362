// Stand-in for the game's MarkerDecoder: only the members the sources use.
package unnamed;

public class MarkerDecoder {
    public static String decode(String p0) {
        return p0;
    }
}
