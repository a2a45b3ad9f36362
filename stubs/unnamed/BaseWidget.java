// Stand-in for the game's BaseWidget: only the members the sources use.
package unnamed;

import java.io.IOException;

public class BaseWidget extends MenuButton {
    public boolean enabled;

    public int id;

    public static boolean DEFAULT;

    public String displayString;

    public int y;

    public int height;

    public int x;

    public boolean visible;

    public boolean hovered;

    public int width;

    public float xPosition;

    public float yPosition;

    public float size;

    public float xPos;

    public float yPos;

    public Screen screen;

    public int row;

    public boolean toggled;

    public float left;

    public float top;

    public void initDefaults() {
    }

    public void setStrength(float p0) {
    }

    public void applySettings() {
    }

    public int getDrawMode() {
        return 0;
    }

    public float getBrightness() {
        return 0;
    }

    public void draw(Canvas canvas, Batch batch, Layer layer, float xOffset, int yOffset) {
    }

    public boolean isSolid() {
        return false;
    }

    public int getHoverState(boolean hovered) {
        return 0;
    }

    public void mouseReleased(int mouseX, int mouseY) {
    }

    public void drawBackground(net.minecraft.client.Minecraft minecraft, int mouseX, int mouseY) {
    }

    public int getWidth() {
        return 0;
    }

    public boolean isMouseOver(net.minecraft.client.Minecraft minecraft, int mouseX, int mouseY) {
        return false;
    }

    public void mousePressed(int mouseX, int mouseY, int mouseButton) throws IOException {
    }

    public void mouseReleased(int mouseX, int mouseY, int state) {
    }

    public void mouseDragged(int mouseX, int mouseY, float click) {
    }

    public int getButtonType() {
        return 0;
    }

    public String getDisplayText() {
        return null;
    }

    public boolean matches(NbtTag nbt) {
        return false;
    }

    public boolean isHovered() {
        return false;
    }

    public void drawButton(net.minecraft.client.Minecraft minecraft, int mouseX, int mouseY) {
    }

    public void mouseDragged(int mouseX, int mouseY) {
    }

    public void drawButton(int mouseX, int mouseY) {
    }

    public boolean isHovered(int mouseX, int mouseY) {
        return false;
    }

    public void mouseClicked(int mouseX, int mouseY, int buttonId) throws IOException {
    }

    public void render(int mouseX, int mouseY) {
    }

    public void onKeyPressed(KeyInput keyEvent) {
    }

    public void onRender(RenderContext context) {
    }

    public void drawTexturedRect(int x, int y, int textureY, int textureX, int width, int height) {
    }

    public float widgetHeight;

    public BaseWidget(WidgetDefaults p0) {
    }

    public String getLabel(Object p0) {
        return null;
    }

    public int getTextureY() {
        return 0;
    }

    public int getButtonState() {
        return 0;
    }
}
