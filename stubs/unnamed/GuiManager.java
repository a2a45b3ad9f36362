// Stand-in for the game's GuiManager: only the members the sources use.
package unnamed;

public class GuiManager {
    public void displayGuiScreen(DelayedScreen delayedScreen) {
    }
}
