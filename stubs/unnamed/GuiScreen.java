// Stand-in for the game's GuiScreen: only the members the sources use.
package unnamed;

import java.io.IOException;
import java.util.List;

public class GuiScreen extends Screen {
    public net.minecraft.client.Minecraft mc;

    public int broadcaster;

    public int maxCount;

    public static GuiScreen EMPTY_TEXT;

    public int width;

    public int height;

    public ButtonList buttonList;

    public FontRenderer fontRenderer;

    public FontRendererObj fontRendererObj;

    public KeyBinding selectedKey;

    public List<MenuButton> buttons;

    public void initGui() {
    }

    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
    }

    public void drawDefaultBackground() {
    }

    public void actionPerformed(ScreenButton button) throws IOException {
    }

    public void handleMouseInput() throws IOException {
    }

    public void updateScreen() {
    }

    public void actionPerformed(GuiButton settingEntry) throws IOException {
    }

    public String format(int id, String format, float sliderVal) {
        return null;
    }

    public void onStringChanged(int id, String value) {
    }

    public void onBooleanChanged(int id, boolean value) {
    }

    public void handleKeyEvent(GuiButton button) throws IOException {
    }

    public void mouseClicked(int mouseX, int mouseY, int mouseButton) throws IOException {
    }

    public boolean isCtrlKeyDown() {
        return false;
    }

    public boolean isAltKeyDown() {
        return false;
    }

    public void keyTyped(char typedChar, int keyCode) throws IOException {
    }

    public void onFloatChanged(int id, float value) {
    }

    public void mouseReleased(int mouseX, int mouseY, int mouseButton) throws IOException {
    }

    public void mouseClickMove(int mouseX, int mouseY, int clickedMouseButton, long timeSinceLastClick) {
    }

    public void actionPerformed(Button guibutton) throws IOException {
    }

    public boolean isPauseScreen() {
        return false;
    }

    public void onStateChanged(boolean cancellied, int state) {
    }

    public void actionPerformed(MenuButton button) throws IOException {
    }

    public void setButtonDelay(int p0) {
    }

    public void onGuiClosed() {
    }

    public void confirm(boolean p0, int p1) {
    }

    public void drawGradientRect(int left, int top, int right, int bottom, int startColor, int endColor) {
    }

    public void setResolution(net.minecraft.client.Minecraft mc, int j, int k) {
    }

    public void drawCenteredString(FontRendererObj fontRendererObj, String title, int p2, int p3, int p4) {
    }

    public void drawString(FontRendererObj fontRendererObj, String statusText, int p2, int p3, int p4) {
    }

    public void add(ConfirmScreen.ButtonPart p0) {
    }

    public void add(ScreenButton p0) {
    }

    public void drawCenteredString(FontRenderer chatUsers, String votedYes, int p2, int p3, int p4) {
    }

    public void drawString(FontRenderer fontRenderer, String string, int p2, int p3, int p4) {
    }

    public void drawRect(double p0, double p1, int width, int height, int p4) {
    }

    public void drawVerticalLine(int p0, int p1, double p2, int p3) {
    }

    public void drawHorizontalLine(int p0, double p1, double p2, int p3) {
    }

    public ParticleKey optionsBackground;
}
