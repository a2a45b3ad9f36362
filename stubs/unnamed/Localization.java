// Stand-in for the game's Localization: only the members the sources use.
package unnamed;

public class Localization {
    public static Object translate(String p0) {
        return null;
    }
}
