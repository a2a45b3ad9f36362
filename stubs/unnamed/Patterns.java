// Stand-in for the game's Patterns: only the members the sources use.
package unnamed;

public class Patterns {
    public static String xorString(String p0) {
        return p0;
    }
}
