// Stand-in for the game's ParseUtil: only the members the sources use.
package unnamed;

public class ParseUtil {
    public static int parseInt(String p0, int p1) {
        return 0;
    }
}
