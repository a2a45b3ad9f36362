// Stand-in for the game's AbstractContainerScreen: only the members the sources use.
package unnamed;

import java.io.IOException;
import java.util.List;

public class AbstractContainerScreen {
    public net.minecraft.client.Minecraft mc;

    public int width;

    public int xSize;

    public int height;

    public int ySize;

    public static boolean EMPTY_LABEL;

    public Graphics graphics;

    public ButtonList buttonList;

    public FontRenderer fontRenderer;

    public int guiLeft;

    public int guiTop;

    public Container inventorySlots;

    public DraggedSlots draggedSlots;

    public boolean allowUserInput;

    public float zLevel;

    public ItemRenderer itemRenderer;

    public int broadcaster;

    public int imageWidth;

    public int authFailureReason;

    public int imageHeight;

    public ChatUsers chatUsers;

    public void drawBackground(float partialTicks, int mouseX, int mouseY) {
    }

    public void drawScreen(int x, int y, float partialTicks) {
    }

    public void drawForeground(int mouseX, int mouseY) {
    }

    public void updateScreen() {
    }

    public void initGui() {
    }

    public void handleMouseInput() throws IOException {
    }

    public void keyTyped(char parChar1, int keycode) throws IOException {
    }

    public boolean isEnabledKey(int keycode) {
        return false;
    }

    public void onGuiClosed() {
    }

    public void updateActivePotionEffects() {
    }

    public void handleMouseClick(Slot parSlot, int parInt1, int parInt2, int parInt3) {
    }

    public void actionPerformed(GuiButton parGuiButton) throws IOException {
    }

    public boolean isMouseOver(int p0, int p1, int p2, int p3, int mouseX, int mouseY) {
        return false;
    }

    public void renderHoveredToolTip(ItemStack stack, int mouseX, int mouseY) {
    }

    public void drawHoveringText(List list, int mouseX, int mouseY) {
    }

    public void drawGuiContainerForegroundLayer(int mouseX, int mouseY) {
    }

    public void mouseClicked(int mouseX, int mouseY, int mouseButton) throws IOException {
    }

    public void mouseReleased(int mouseX, int mouseY, int state) {
    }

    public void drawTexturedModalRect(int l, int i1, int j, int k, int p4, int j1) {
    }

    public void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY) {
    }

    public void drawBackgroundLayer(float partialTicks, int mouseX, int mouseY) {
    }

    public void drawForegroundLayer(int mouseX, int mouseY) {
    }

    public void drawTexturedRect(int left, int top, int p2, int p3, int xSize, int ySize) {
    }

    public void drawTooltip(String p0, int mouseX, int mouseY) {
    }

    public AbstractContainerScreen(Container p0) {
    }

    public AbstractContainerScreen(MountContainer p0) {
    }
}
