// Stand-in for the game's ScreenHelper: only the members the sources use.
package unnamed;

public class ScreenHelper {
    public static void displayScreen(DisconnectedScreen p0) {
    }
}
