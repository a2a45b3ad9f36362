// Stand-in for the game's CharFilter: only the members the sources use.
package unnamed;

public class CharFilter {
    public static boolean isAllowedChar(char c) {
        return false;
    }
}
