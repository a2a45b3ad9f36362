// Stand-in for the game's LocalGroupStrings: only the members the sources use.
package unnamed;

public class LocalGroupStrings {
    public static String xorText(String p0) {
        return p0;
    }

    public static String decode(String p0) {
        return p0;
    }
}
