// Stand-in for the game's SkullStrings: only the members the sources use.
package unnamed;

public class SkullStrings {
    public static String decode(String p0) {
        return p0;
    }
}
