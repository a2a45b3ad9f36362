// Stand-in for the game's GuiMessages: only the members the sources use.
package unnamed;

public class GuiMessages {
    public static String decode(String p0) {
        return p0;
    }
}
