// Stand-in for the game's ClickableWidget: only the members the sources use.
package unnamed;

public class ClickableWidget extends Button {
    public int x;

    public int width;

    public boolean visible;

    public ClickableWidget(int buttonId, int x, int y, int p3, int p4, String p5) {
    }

    public void mouseReleased(int mouseX, int mouseY) {
    }

    public int getHoverState(boolean mouseOver) {
        return 0;
    }

    public boolean isMouseOver(net.minecraft.client.Minecraft mcIn, int mouseX, int mouseY) {
        return false;
    }

    public void drawBackground(net.minecraft.client.Minecraft mcIn, int mouseX, int mouseY) {
    }

    public void drawTexturedRect(int p0, int y, int p2, int p3, int p4, int p5) {
    }

    public static ClickableWidget BUTTON_TEXTURE;
}
