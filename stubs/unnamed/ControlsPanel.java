// Stand-in for the game's ControlsPanel: only the members the sources use.
package unnamed;

public class ControlsPanel {
    public ControlsPanel(Screen parent, Object p1) {
    }
}
