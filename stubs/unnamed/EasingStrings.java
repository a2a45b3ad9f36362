// Stand-in for the game's EasingStrings: only the members the sources use.
package unnamed;

public class EasingStrings {
    public static String decode(String p0) {
        return p0;
    }
}
