// Stand-in for the game's BaseGuiContainer: only the members the sources use.
package unnamed;

public class BaseGuiContainer {
    public net.minecraft.client.Minecraft mc;

    public int guiLeft;

    public int width;

    public int xSize;

    public int guiTop;

    public ChatUsers chatUsers;

    public BaseGuiContainer(Container inventorySlotsIn) {
    }

    public void initGui() {
    }

    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
    }

    public void drawTexturedRect(int potX, int potY, int p2, int p3, int p4, int p5) {
    }

    public ParticleKey priority;
}
