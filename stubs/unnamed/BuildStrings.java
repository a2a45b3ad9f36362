// Stand-in for the game's BuildStrings: only the members the sources use.
package unnamed;

public class BuildStrings {
    public static String decode(String p0) {
        return p0;
    }
}
