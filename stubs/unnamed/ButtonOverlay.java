// Stand-in for the game's ButtonOverlay: only the members the sources use.
package unnamed;

public class ButtonOverlay {
    public ButtonOverlay(Screen screen) {
    }

    public void draw(int mouseX, int mouseY, ButtonList buttonList) {
    }
}
