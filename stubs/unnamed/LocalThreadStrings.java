// Stand-in for the game's LocalThreadStrings: only the members the sources use.
package unnamed;

public class LocalThreadStrings {
    public static String decode(String p0) {
        return p0;
    }
}
