// Stand-in for the game's HiddenStrings: only the members the sources use.
package unnamed;

public class HiddenStrings {
    public static String decode(String p0) {
        return p0;
    }
}
