// Stand-in for the game's GuiContainer: only the members the sources use.
package unnamed;

import java.io.IOException;

public class GuiContainer {
    public FontRenderer fontRenderer;

    public net.minecraft.client.Minecraft mc;

    public int xSize;

    public int width;

    public int height;

    public int ySize;

    public InventorySlots inventorySlots;

    public boolean initialized;

    public FontRendererObj fontRendererObj;

    public void drawGuiContainerForegroundLayer(int mouseX, int mouseY) {
    }

    public void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY) {
    }

    public void initGui() {
    }

    public void onGuiClosed() {
    }

    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
    }

    public void keyTyped(char typedChar, int keyCode) throws IOException {
    }

    public void mouseClicked(int mouseX, int mouseY, int mouseButton) throws IOException {
    }

    public void sendContentsUpdate(Container container, Inventory inventory) {
    }

    public GuiContainer(AnvilContainer p0) {
    }

    public GuiContainer(ContainerChest p0) {
    }

    public void drawRect(int p0, int p1, int p2, int p3, int p4) {
    }

    public void drawTexturedRect(int left, int top, int p2, int p3, int xSize, int ySize) {
    }
}
