// Stand-in for the game's GuiScreenBase: only the members the sources use.
package unnamed;

public class GuiScreenBase {
    public GuiScreenBase(Container container) {
    }

    public boolean expanded;

    public int backgroundHeight;

    public net.minecraft.client.Minecraft mc;

    public int width;

    public int backgroundWidth;

    public int height;

    public FontRenderer fontRenderer;

    public boolean isReady() {
        return false;
    }

    public void drawBackground(float partialTicks, int mouseX, int mouseZ) {
    }

    public void drawForeground(int mouseX, int mouseZ) {
    }

    public void drawTexturedRect(int x, int y, int p2, int p3, int backgroundWidth, int backgroundHeight) {
    }
}
