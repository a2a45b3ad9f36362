// Stand-in for the game's GameWorld: only the members the sources use.
package unnamed;

public class GameWorld extends World {
    public void notifyPlaced(BlockPosition blockPosition) {
    }

    public BlockEntity getBlockEntity(BlockPosition blockPosition) {
        return null;
    }
}
