// Stand-in for the game's GameInstance: only the members the sources use.
package unnamed;

public class GameInstance {
    public static Renderer getRenderer() {
        return null;
    }
}
