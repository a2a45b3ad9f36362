// Stand-in for the game's StringScrambler: only the members the sources use.
package unnamed;

public class StringScrambler {
    public static String decodeText(String p0) {
        return p0;
    }
}
