// Stand-in for the game's BlockErrorText: only the members the sources use.
package unnamed;

public class BlockErrorText {
    public static String decode(String p0) {
        return p0;
    }
}
