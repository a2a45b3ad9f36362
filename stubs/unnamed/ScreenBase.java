// Stand-in for the game's ScreenBase: only the members the sources use.
package unnamed;

import java.io.IOException;
import java.util.List;

public class ScreenBase {
    public static List<Object> EMPTY_TEXT;

    public ChatUsers chatUsers;

    public FontRenderer fontRenderer;

    public int width;

    public int height;

    public ButtonList buttonList;

    public net.minecraft.client.Minecraft mc;

    public void drawDefaultBackground() {
    }

    public void drawHoveringText(List itemNames, int itemY, int itemStack) {
    }

    public void onGuiClosed() {
    }

    public void mouseReleased(int mouseX, int head, int hand) {
    }

    public void keyTyped(char node, int x) throws IOException {
    }

    public void mouseClickMove(int x, int y, int z, long slot) {
    }

    public boolean doesGuiPauseGame() {
        return false;
    }

    public void drawScreen(int z, int x, float shoulder) {
    }

    public void drawTextTooltip(String s, int color, int x) {
    }

    public void initGui() {
    }

    public void drawTexturedRect(int texc, int iy, int shield, int x, int slot, int index) {
    }

    public void drawWorldBackground(int index) {
    }

    public void handleMouseInput() throws IOException {
    }

    public void drawGradientRect(int index, int mouseY, int bottom, int shield, int slot, int mouseX) {
    }

    public void renderToolTip(TooltipItem targetX, int z, int mouseX) {
    }

    public void mouseClicked(int z, int x, int bottom) throws IOException {
    }

    public void confirmClicked(boolean faceX, int x) {
    }

    public void updateScreen() {
    }

    public void actionPerformed(UserEvent slot) throws IOException {
    }

    public void handleKeyboardInput() throws IOException {
    }

    public void actionPerformed(Button button) throws IOException {
    }

    public void updateLayout() {
    }

    public void drawString(ChatUsers chatUsers, String itemName, int z, int shoulder, int stack) {
    }

    public void drawCenteredString(ChatUsers chatUsers, String itemName, int z, int y, int slot) {
    }

    public void setWorldAndResolution(net.minecraft.client.Minecraft mc, int width, int height) {
    }

    public void drawCenteredString(FontRenderer p0, String p1, int p2, int p3, int p4) {
    }

    public int broadcaster;

    public Buttons buttons;

    public BootCertificate bootCertificate;

    public void drawBackground(int p0) {
    }

    public ChatUsers title;
}
