// Stand-in for the game's StringMatcher: only the members the sources use.
package unnamed;

public class StringMatcher {
    public static boolean startsWithIgnoreCase(String commandName, String p1) {
        return false;
    }
}
