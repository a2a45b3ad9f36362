// Stand-in for the game's DyedEntity: only the members the sources use.
package unnamed;

public class DyedEntity {
    public void setDelay(BlockPos target) {
    }

    public DyedEntity(Level level, int x, int y, int z) {
    }
}
