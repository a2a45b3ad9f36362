// Stand-in for the game's CancelErrorDecoder: only the members the sources use.
package unnamed;

public class CancelErrorDecoder {
    public static String decode(String p0) {
        return p0;
    }
}
