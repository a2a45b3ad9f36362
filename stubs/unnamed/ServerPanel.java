// Stand-in for the game's ServerPanel: only the members the sources use.
package unnamed;

public class ServerPanel {
    public ServerPanel(Screen parent) {
    }
}
