// Stand-in for the game's DecodedKeyB: only the members the sources use.
package unnamed;

public class DecodedKeyB {
    public static String decode(String p0) {
        return p0;
    }
}
