// Stand-in for the game's NumberUtil: only the members the sources use.
package unnamed;

public class NumberUtil {
    public static int parseIntAtLeast(String p0, int spacing, int p2) {
        return 0;
    }
}
