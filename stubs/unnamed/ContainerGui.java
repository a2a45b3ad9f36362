// Stand-in for the game's ContainerGui: only the members the sources use.
package unnamed;

import java.io.IOException;

public class ContainerGui {
    public net.minecraft.client.Minecraft mc;

    public int width;

    public int xSize;

    public int height;

    public int ySize;

    public FontRenderer fontRenderer;

    public int guiWidth;

    public int guiHeight;

    public ButtonList buttonList;

    public ItemRender itemRender;

    public int guiLeft;

    public int guiTop;

    public ContainerGui(MenuContainer p0) {
    }

    public ContainerGui(MerchantMenu p0) {
    }

    public void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY) {
    }

    public void drawGuiContainerForegroundLayer(int mouseX, int mouseY) {
    }

    public void updateScreen() {
    }

    public void initGui() {
    }

    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
    }

    public boolean isPointInRegion(int p0, int p1, int p2, int p3, int mouseX, int mouseY) {
        return false;
    }

    public void renderToolTip(ItemStack firstBuyItem, int mouseX, int mouseY) {
    }

    public void actionPerformed(GuiButton button) throws IOException {
    }

    public void drawTexturedModalRect(int i, int j, int p2, int p3, int xSize, int ySize) {
    }

    public void drawTexturedRect(int left, int top, int p2, int p3, int guiWidth, int guiHeight) {
    }

    public void drawTooltip(String p0, int mouseX, int mouseY) {
    }

    public Object inventorySlots;
}
