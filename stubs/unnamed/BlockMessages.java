// Stand-in for the game's BlockMessages: only the members the sources use.
package unnamed;

public class BlockMessages {
    public static String xorDecode(String p0) {
        return p0;
    }
}
