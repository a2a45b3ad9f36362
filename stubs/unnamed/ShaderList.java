// Stand-in for the game's ShaderList: only the members the sources use.
package unnamed;

public class ShaderList {
    public ShaderList(ControlsScreen screen, int width, int height, int top, int bottom, int slotHeight) {
    }

    public void handleMouseInput() throws java.io.IOException {
    }

    public void handleKeyEvent(GuiButton button) {
    }

    public void setKeyBindings(int p0, int p1) {
    }

    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
    }

    public void updateSelection() {
    }
}
