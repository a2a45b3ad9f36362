// Stand-in for the game's Screen: only the members the sources use.
package unnamed;

import java.io.IOException;
import java.util.List;

public class Screen extends CurrentScreen {
    public int width;

    public int height;

    public boolean pauseGame;

    public Buttons buttons;

    public static net.minecraft.client.Minecraft mc;

    public Font font;

    public static Screen EMPTY_TEXT_LIST;

    public int broadcaster;

    public int authFailureReason;

    public net.minecraft.client.Minecraft client;

    public FontRenderer chatUsers;

    public static List EMPTY_TEXT;

    public FontRenderer fontRenderer;

    public double zLevel;

    public ItemRenderer itemRenderer;

    public View view;

    public void tick() {
    }

    public void init() {
    }

    public void actionPerformed(Button button) throws IOException {
    }

    public void keyTyped(char typedChar, int keyCode) throws IOException {
    }

    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
    }

    public void drawBackground() {
    }

    public void onClose() {
    }

    public void buttonPressed(Button button) throws IOException {
    }

    public void draw(int mouseX, int mouseY, float partialTicks) {
    }

    public void initGui() {
    }

    public void actionPerformed(Widget button) throws IOException {
    }

    public void mouseClicked(int x, int y, int button) throws IOException {
    }

    public void drawGradientRect(int minx, int miny, int maxx, int maxy, int p4, int p5) {
    }

    public boolean isPauseScreen() {
        return false;
    }

    public void update() {
    }

    public void render(int mouseX, int mouseY, float partialTicks) {
    }

    public void drawTexturedRect(int left, int top, int p2, int p3, int p4, int p5) {
    }

    public void initButtons() {
    }

    public void drawDefaultBackground() {
    }

    public void initScreen() {
    }

    public void handleInput() throws IOException {
    }

    public void handleKeyEvent(Button button) throws IOException {
    }

    public void onStateChanged(boolean confirmed, int index) {
    }

    public String translate(String text) {
        return null;
    }

    public void clearButtons() {
    }

    public int getWidth() {
        return 0;
    }

    public int getHeight() {
        return 0;
    }

    public int getLineHeight() {
        return 0;
    }

    public void updateScreen() {
    }

    public void onGuiClosed() {
    }

    public boolean isInteractive() {
        return false;
    }

    public void buttonClicked(Button button) throws IOException {
    }

    public void drawSprite(int p0, int p1, Sprite sprite, int p3, int p4) {
    }

    public void drawVerticalLine(int i, int x1, int nodeY, int color) {
    }

    public void drawHorizontalLine(int x1, int nodeY, int y1, int color) {
    }

    public void renderBackground() {
    }

    public ScreenPanel getPanel() {
        return null;
    }

    public void registerObject(SyncedObject p0) {
    }

    public int layout;

    public boolean visible;

    public Theme theme;

    public void drawCenteredString(Font font, String p1, int p2, int p3, int p4) {
    }

    public void clear() {
    }

    public void add(Button p0) {
    }

    public void drawCenteredString(FontRenderer chatUsers, String reasonText, int p2, int p3, int p4) {
    }

    public void setResolution(net.minecraft.client.Minecraft mc, int p1, int p2) {
    }

    public void drawString(FontRenderer p0, String displayName, int p2, int p3, int p4) {
    }

    public List wrapText(String p0, int p1) {
        return null;
    }

    public void drawCenteredString(String p0, int p1, int p2, int p3) {
    }

    public void drawCenteredText(FontRenderer chatUsers, String p1, int p2, int p3, int p4) {
    }

    public Object createButton(int p0, int p1, int p2, String p3) {
        return null;
    }

    public Object getParentScreen() {
        return null;
    }

    public void addButton(Object p0) {
    }

    public boolean handleChatClick(IChatComponent iChatComponent) {
        return false;
    }

    public void handleMouseInput() throws IOException {
    }

    public static boolean isShiftKeyDown() {
        return false;
    }

    public void setSuggestion(String text, boolean complete) {
    }

    public void sendChatMessage(String message) {
    }

    public boolean doesGuiPauseGame() {
        return false;
    }

    public static void drawRect(double p0, int p1, int p2, int p3, int p4) {
    }

    public void drawComponentHover(IChatComponent iChatComponent, int mouseX, int mouseY) {
    }

    public FontRenderer fontRendererObj;

    public ButtonList buttonList;

    public void onButtonPressed(Button button) {
    }
}
