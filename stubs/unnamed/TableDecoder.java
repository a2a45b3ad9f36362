// Stand-in for the game's TableDecoder: only the members the sources use.
package unnamed;

public class TableDecoder {
    public static String decode(String p0) {
        return p0;
    }
}
