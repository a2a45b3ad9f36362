// Stand-in for the game's RuleText: only the members the sources use.
package unnamed;

public class RuleText {
    public static String decode(String p0) {
        return p0;
    }
}
