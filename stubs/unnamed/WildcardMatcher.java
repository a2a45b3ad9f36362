// Stand-in for the game's WildcardMatcher: only the members the sources use.
package unnamed;

public class WildcardMatcher {
    public static boolean matchesDelimitedWildcard(String str, String pat, char p2, char p3) {
        return false;
    }
}
