// Stand-in for the game's DelegateScreen: only the members the sources use.
package unnamed;

public class DelegateScreen {
    public void onRemoved() {
    }

    public void onMouseReleased(int mouseX, int head, int hand) {
    }

    public void onKeyPressed(char node, int x) {
    }

    public void onMouseDragged(int x, int y, int z, long slot) {
    }

    public void onRender(int z, int x, float shoulder) {
    }

    public void onInit() {
    }

    public void onDrawTexture(int texc, int iy, int shield, int x, int slot, int index) {
    }

    public void onMouseEvent() {
    }

    public void onMouseClicked(int z, int x, int bottom) {
    }

    public void onConfirmResult(boolean faceX, int x) {
    }

    public void onTick() {
    }

    public void onKeyboardEvent() {
    }

    public void onButtonClicked(Object p0) {
    }
}
