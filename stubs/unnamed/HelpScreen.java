// Stand-in for the game's HelpScreen: only the members the sources use.
package unnamed;

public class HelpScreen {
    public HelpScreen(ServerSelectionScreen p0) {
    }
}
