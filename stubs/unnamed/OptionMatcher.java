// Stand-in for the game's OptionMatcher: only the members the sources use.
package unnamed;

public class OptionMatcher {

    public static boolean matchesAny(int p0, Option[] p1) {
        return false;
    }
}
