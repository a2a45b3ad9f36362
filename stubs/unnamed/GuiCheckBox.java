// Stand-in for the game's GuiCheckBox: only the members the sources use.
package unnamed;

public class GuiCheckBox extends GuiButton {
    public void setChecked(boolean p0) {
    }
}
