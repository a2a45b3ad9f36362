// Stand-in for the game's GuiTextField: only the members the sources use.
package unnamed;

public class GuiTextField extends Widget {
    public void setTextColor(int p0) {
    }

    public void setDisabledTextColor(int p0) {
    }

    public void setEnableBackgroundDrawing(boolean p0) {
    }

    public void setMaxStringLength(int p0) {
    }

    public void updateCursorCounter() {
    }

    public boolean textboxKeyTyped(char typedChar, int keyCode) {
        return false;
    }

    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
    }

    public String getText() {
        return null;
    }

    public void setText(String p0) {
    }

    public void setVisible(boolean p0) {
    }

    public int getId() {
        return 0;
    }

    public void tick() {
    }

    public void keyTyped(char eventChar, int eventKey) {
    }

    public void setFocused(boolean p0) {
    }

    public void drawTextBox() {
    }

    public GuiTextField(int p0, FontRenderer fontRenderer, int p2, int p3, int p4, int p5) {
    }
}
