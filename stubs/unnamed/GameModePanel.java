// Stand-in for the game's GameModePanel: only the members the sources use.
package unnamed;

public class GameModePanel {
    public GameModePanel(Screen parent, GameSettings gameSettings) {
    }
}
