// Stand-in for the game's BlockNames: only the members the sources use.
package unnamed;

public class BlockNames {
    public static String decode(String p0) {
        return p0;
    }
}
