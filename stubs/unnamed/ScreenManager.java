// Stand-in for the game's ScreenManager: only the members the sources use.
package unnamed;

public class ScreenManager {
    public static void displayScreen(Screen parent) {
    }

    public void open(ParentScreen p0) {
    }
}
