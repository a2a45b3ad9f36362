// Stand-in for the game's DelayedScreen: only the members the sources use.
package unnamed;

public class DelayedScreen {
    public DelayedScreen(ControlsScreen p0, Object p1) {
    }
}
