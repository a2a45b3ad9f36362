// Stand-in for the game's CancelTextDecoder: only the members the sources use.
package unnamed;

public class CancelTextDecoder {
    public static String decode(String p0) {
        return p0;
    }
}
