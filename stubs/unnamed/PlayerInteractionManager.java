// Stand-in for the game's PlayerInteractionManager: only the members the sources use.
package unnamed;

public class PlayerInteractionManager {
    public PlayerInteractionManager(WorldServerForDimension p0) {
    }

    public PlayerInteractionManager() {
    }
}
