// Stand-in for the game's LocalInitStrings: only the members the sources use.
package unnamed;

public class LocalInitStrings {
    public static String xorText(String p0) {
        return p0;
    }

    public static String decode(String p0) {
        return p0;
    }
}
