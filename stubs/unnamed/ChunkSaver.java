// Stand-in for the game's ChunkSaver: only the members the sources use.
package unnamed;

public class ChunkSaver {
    public void removeTileEntity(BlockPos blockPosition) {
    }
}
