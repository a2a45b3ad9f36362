// Stand-in for the game's ChatFilter: only the members the sources use.
package unnamed;

public class ChatFilter {
    public static boolean isAllowedChar(char p0) {
        return false;
    }

    public static String filterText(String p0) {
        return p0;
    }
}
