// Stand-in for the game's TextField: only the members the sources use.
package unnamed;

public class TextField {
    public TextField(int p0, FontRenderer fontRenderer, int p2, int p3, int p4, int p5) {
    }

    public TextField(int id, TextRenderer _92, int x, int y, int width, int height) {
    }

    public void setMaxStringLength(int p0) {
    }

    public void setEnableBackgroundDrawing(boolean p0) {
    }

    public void setVisible(boolean p0) {
    }

    public void setTextColor(int p0) {
    }

    public void setText(String p0) {
    }

    public boolean textboxKeyTyped(char parChar1, int keycode) {
        return false;
    }

    public String getText() {
        return null;
    }

    public void setCanLoseFocus(boolean p0) {
    }

    public void setFocused(boolean p0) {
    }

    public void drawTextBox() {
    }

    public void keyTyped(char typedChar, int keyCode) {
    }

    public boolean isFocused() {
        return false;
    }

    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
    }

    public void updateCursorCounter() {
    }

    public void setMaxLength(int p0) {
    }

    public void draw() {
    }

    public void tick() {
    }

    public void reset() {
    }

    public void setRgb(int rgb, int borderRgb, int backgroundRgb) {
    }

    public boolean isEnabled() {
        return false;
    }

    public void setIndex(int index) {
    }

    public void typeChar(char typedChar, int keyCode) {
    }

    public void refresh() {
    }

    public void setEnabled(boolean enabled) {
    }
}
