// Stand-in for the game's ConfirmRemoveScreen: only the members the sources use.
package unnamed;

public class ConfirmRemoveScreen {
    public ConfirmRemoveScreen(ServerSelectionScreen p0, String title, String message, String confirmText, String cancelText, int p5) {
    }
}
