// Stand-in for the game's RuleNames: only the members the sources use.
package unnamed;

public class RuleNames {
    public static String decode(String p0) {
        return p0;
    }
}
