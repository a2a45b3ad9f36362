// Stand-in for the game's RowDecoder: only the members the sources use.
package unnamed;

public class RowDecoder {
    public static String decode(String p0) {
        return p0;
    }
}
