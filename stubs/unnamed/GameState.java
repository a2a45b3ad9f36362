// Stand-in for the game's GameState: only the members the sources use.
package unnamed;

public class GameState {
    public static boolean isEnabled() {
        return false;
    }
}
