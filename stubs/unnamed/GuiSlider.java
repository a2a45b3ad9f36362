// Stand-in for the game's GuiSlider: only the members the sources use.
package unnamed;

public class GuiSlider extends Widget {
    public GuiSlider(SettingsList.GuiResponder responder, int p1, int x, int y, String p4, float p5, float p6, float p7, GuiSlider.FormatHelper p8) {
    }

    public static class FormatHelper {
    }

    public boolean visible;
}
