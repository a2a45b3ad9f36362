// Stand-in for the game's TextInputField: only the members the sources use.
package unnamed;

public class TextInputField extends GuiTextField {
    public TextInputField(int p0, FontRenderer fontRendererObj, int p2, int p3, int p4, int p5) {
        super(p0, fontRendererObj, p2, p3, p4, p5);
    }

    public int getCursorPosition() {
        return 0;
    }

    public void replaceText(String text) {
    }

    public void setCanLoseFocus(boolean p0) {
    }

    public int getNthWordFromCursor(int p0, int p1, boolean p2) {
        return 0;
    }

    public void deleteFromCursor(int p0) {
    }
}
