// Stand-in for the game's SlotsTextField: only the members the sources use.
package unnamed;

public class SlotsTextField {
    public void tick() {
    }

    public void setMaxStringLength(int p0) {
    }

    public void setFocused(boolean p0) {
    }

    public String getText() {
        return null;
    }

    public boolean textboxKeyTyped(char typedChar, int keyCode) {
        return false;
    }

    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
    }

    public void drawTextBox() {
    }

    public SlotsTextField(int p0, FontRenderer fontRenderer, int p2, int p3, int p4, int p5) {
    }

    public void setText(String p0) {
    }
}
