// Stand-in for the game's ConsoleStrings: only the members the sources use.
package unnamed;

public class ConsoleStrings {
    public static String decode(String p0) {
        return p0;
    }
}
