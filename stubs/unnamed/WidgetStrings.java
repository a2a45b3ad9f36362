// Stand-in for the game's WidgetStrings: only the members the sources use.
package unnamed;

public class WidgetStrings {
    public static String decode(String p0) {
        return p0;
    }
}
