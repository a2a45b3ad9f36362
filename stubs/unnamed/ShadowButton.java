// Stand-in for the game's ShadowButton: only the members the sources use.
package unnamed;

public class ShadowButton extends Widget {
    public ShadowButton(SettingsList.GuiResponder responder, int p1, int x, int y, String p4, boolean p5) {
    }

    public boolean visible;
}
