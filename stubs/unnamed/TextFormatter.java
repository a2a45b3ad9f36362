// Stand-in for the game's TextFormatter: only the members the sources use.
package unnamed;

public class TextFormatter {
    public static String format(String p0) {
        return p0;
    }
}
