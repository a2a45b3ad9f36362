// Stand-in for the game's ButtonRenderer: only the members the sources use.
package unnamed;

public class ButtonRenderer {
    public int computeHoverState(boolean hovered) {
        return 0;
    }

    public void onMouseReleased(int mouseX, int mouseY) {
    }

    public void renderBackground(int mouseX, int mouseY) {
    }

    public void onMouseOver(int mouseX, int mouseY) {
    }
}
