// Stand-in for the game's RuleStrings: only the members the sources use.
package unnamed;

public class RuleStrings {
    public static String decode(String p0) {
        return p0;
    }
}
