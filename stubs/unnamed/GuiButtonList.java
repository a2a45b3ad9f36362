// Stand-in for the game's GuiButtonList: only the members the sources use.
package unnamed;

public class GuiButtonList {
    public static class GuiResponder {
        public void oe(int id, boolean value) {
        }
    }
}
