// Stand-in for the game's ErrorScreen: only the members the sources use.
package unnamed;

public class ErrorScreen {
    public ErrorScreen(String p0, String p1) {
    }
}
