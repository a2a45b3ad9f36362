// Stand-in for the game's GuiText: only the members the sources use.
package unnamed;

public class GuiText {
    public static String decrypt(String p0) {
        return p0;
    }
}
