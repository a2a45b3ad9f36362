// Stand-in for the game's CharDecoder: only the members the sources use.
package unnamed;

public class CharDecoder {
    public static String decode(String p0) {
        return p0;
    }
}
