// Stand-in for the game's OpenWindowScreen: only the members the sources use.
package unnamed;

public class OpenWindowScreen {
    public OpenWindowScreen(WindowInfo p) {
    }
}
