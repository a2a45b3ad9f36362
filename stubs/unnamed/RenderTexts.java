// Stand-in for the game's RenderTexts: only the members the sources use.
package unnamed;

public class RenderTexts {
    public static String decode(String p0) {
        return p0;
    }
}
