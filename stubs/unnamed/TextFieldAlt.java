// Stand-in for the game's TextFieldAlt: only the members the sources use.
package unnamed;

public class TextFieldAlt {
    public TextFieldAlt(int p0, FontRenderer fontRenderer, int p2, int p3, int p4, int p5) {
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

    public String getText() {
        return null;
    }

    public void draw() {
    }

    public void setFocused(boolean p0) {
    }
}
