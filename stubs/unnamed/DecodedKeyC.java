// Stand-in for the game's DecodedKeyC: only the members the sources use.
package unnamed;

public class DecodedKeyC {
    public static String decode(String p0) {
        return p0;
    }
}
