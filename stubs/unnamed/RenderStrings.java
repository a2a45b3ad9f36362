// Stand-in for the game's RenderStrings: only the members the sources use.
package unnamed;

public class RenderStrings {
    public static String decode(String p0) {
        return p0;
    }
}
