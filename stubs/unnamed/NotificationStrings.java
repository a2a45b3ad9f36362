// Stand-in for the game's NotificationStrings: only the members the sources use.
package unnamed;

public class NotificationStrings {
    public static String xorText(String p0) {
        return p0;
    }
}
