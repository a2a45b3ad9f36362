// Stand-in for the game's BlockText: only the members the sources use.
package unnamed;

public class BlockText {
    public static String decode(String p0) {
        return p0;
    }
}
