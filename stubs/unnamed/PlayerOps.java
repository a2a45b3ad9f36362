// Stand-in for the game's PlayerOps: only the members the sources use.
package unnamed;

public class PlayerOps {
    public static Player getPlayer() {
        return null;
    }
}
