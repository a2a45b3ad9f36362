// Stand-in for the game's EditBox: only the members the sources use.
package unnamed;

import com.google.common.base.Predicate;

public class EditBox extends Widget {
    public int y;

    public void setText(String p0) {
    }

    public void setResponder(SettingsList.GuiResponder responder) {
    }

    public void setEnabled(boolean p0) {
    }

    public void setValidator(Predicate p0) {
    }

    public void setFocused(boolean p0) {
    }

    public void textboxKeyTyped(char typedChar, int keyCode) {
    }

    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
    }

    public boolean isFocused() {
        return false;
    }

    public void drawTextBox() {
    }

    public EditBox(int p0, FontRenderer p1, int x, int y, int p4, int p5) {
    }
}
