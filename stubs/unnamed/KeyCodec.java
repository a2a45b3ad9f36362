// Stand-in for the game's KeyCodec: only the members the sources use.
package unnamed;

public class KeyCodec {
    public static String decode(String p0) {
        return p0;
    }
}
