// Stand-in for the game's TextInput: only the members the sources use.
package unnamed;

public class TextInput {
    public void setText(String data) {
    }

    public void setMaxStringLength(int p0) {
    }

    public String getText() {
        return null;
    }

    public void drawTextBox() {
    }

    public boolean textboxKeyTyped(char typedChar, int keyCode) {
        return false;
    }

    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
    }

    public void handleMouseInput() {
    }

    public TextInput(int p0, ChatUsers chatUsers, int p2, int p3, int p4, int p5) {
    }
}
