// Stand-in for the game's XorText: only the members the sources use.
package unnamed;

public class XorText {
    public static String xorText(String p0) {
        return p0;
    }
}
