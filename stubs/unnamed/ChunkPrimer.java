// Stand-in for the game's ChunkPrimer: only the members the sources use.
package unnamed;

public class ChunkPrimer {
    public IBlockState getBlockState(int currentX, int currentY, int currentZ) {
        return null;
    }

    public void setBlockState(int currentX, int currentY, int currentZ, DefaultState p3) {
    }
}
