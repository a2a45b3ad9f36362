// Stand-in for the game's ErrorCodec: only the members the sources use.
package unnamed;

public class ErrorCodec {
    public static String decode(String p0) {
        return p0;
    }
}
