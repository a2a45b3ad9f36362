// Stand-in for the game's HardcoreRespawnHelper: only the members the sources use.
package unnamed;

public class HardcoreRespawnHelper extends PlayerInteractionManager {
    public HardcoreRespawnHelper(WorldServerForDimension p0) {
    }
}
