// Stand-in for the game's ConfirmLinkScreen: only the members the sources use.
package unnamed;

public class ConfirmLinkScreen {
    public ConfirmLinkScreen(BaseScreen p0, String p1, int p2, boolean p3) {
    }
}
