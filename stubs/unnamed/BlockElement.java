// Stand-in for the game's BlockElement: only the members the sources use.
package unnamed;

public class BlockElement {
    public static String xorDecode(String p0) {
        return p0;
    }
}
