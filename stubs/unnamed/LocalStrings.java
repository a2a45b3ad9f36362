// Stand-in for the game's LocalStrings: only the members the sources use.
package unnamed;

public class LocalStrings {
    public static String xorText(String p0) {
        return p0;
    }
}
