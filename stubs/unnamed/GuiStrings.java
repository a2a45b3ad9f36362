// Stand-in for the game's GuiStrings: only the members the sources use.
package unnamed;

public class GuiStrings {
    public static String decode(String p0) {
        return p0;
    }
}
