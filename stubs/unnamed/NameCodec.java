// Stand-in for the game's NameCodec: only the members the sources use.
package unnamed;

public class NameCodec {
    public static String decode(String p0) {
        return p0;
    }
}
