// Stand-in for the game's RulesFormat: only the members the sources use.
package unnamed;

public class RulesFormat {
    public static String decode(String p0) {
        return p0;
    }
}
