// Stand-in for the game's ErrorTextDecoder: only the members the sources use.
package unnamed;

public class ErrorTextDecoder {
    public static String decode(String p0) {
        return p0;
    }
}
