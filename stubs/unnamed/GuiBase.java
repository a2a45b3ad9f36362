// Stand-in for the game's GuiBase: only the members the sources use.
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GuiBase extends Screen {
    public float zLevel;

    public int broadcaster;

    public int authFailureReason;

    public ChatUsers chatUsers;

    public ItemRenderer itemRenderer;

    public ButtonList buttonList;

    public int xSize;

    public int ySize;

    public InventorySlots inventorySlots;

    public int guiLeft;

    public int guiTop;

    public static Texture SLOTS;

    public void drawGradientRect(int p0, int p1, int width, int height, int p4, int p5) {
    }

    public void actionPerformed(ButtonWidget button) throws IOException {
    }

    public void clearHoverState() {
    }

    public void drawInfoLines(ArrayList<String> p0, int mouseX, int mouseY) {
    }

    public void actionPerformed(Button button) {
    }

    public void handleKeyEvent(ActionButton button) throws IOException {
    }

    public void renderBackground() {
    }

    public void drawString(FontRenderer fontRenderer, String p1, int x, int p3, int p4) {
    }

    public void drawString(TextRenderer p0, String p1, int p2, int p3, int p4) {
    }

    public void drawCenteredString(TextRenderer fontRenderer, String text, int p2, int p3, int p4) {
    }

    public void drawForeground(int mouseX, int mouseY) {
    }

    public void drawBackground(float partialTicks, int mouseX, int mouseY) {
    }

    public void drawTexturedRect(int p0, int p1, int p2, int p3, int p4, int p5) {
    }

    public void actionPerformed(BaseButton button) throws IOException {
    }

    public void drawTooltip(int mouseX, int mouseY, float partialTicks) {
    }

    public boolean isHovering(int p0, int p1, int p2, int p3, int mouseX, int mouseY) {
        return false;
    }

    public void drawTooltipText(List<String> tooltip, int mouseX, int mouseY) {
    }

    protected void actionPerformed(MenuButton button) throws IOException {
    }

    public void refresh() {
    }

    public void init() {
    }

    public void actionPerformed(Widget button) throws IOException {
    }

    public void drawTooltip(String text, int mouseX, int mouseY) {
    }

    public void drawCenteredString(FontRenderer fontRenderer, String slots, int p2, int p3, int p4) {
    }

    public void drawCenteredString(ChatUsers chatUsers, String isAiming, int p2, int p3, int p4) {
    }

    public void drawString(ChatUsers chatUsers, String subtitle, int p2, int p3, int p4) {
    }

    public static GuiBase NONE;

    public static GuiBase DEFAULT;

    public void updateLayout() {
    }

    public void handleKeyEvent(ServerSelectionScreenLabel button) throws IOException {
    }
}
