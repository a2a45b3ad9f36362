// Stand-in for the game's InterpolatorStrings: only the members the sources use.
package unnamed;

public class InterpolatorStrings {
    public static String decode(String p0) {
        return p0;
    }
}
