// Stand-in for the game's ChunkPos: only the members the sources use.
package unnamed;

public class ChunkPos {
    public ChunkPos(int p0, int p1) {
    }

    public int chunkX;

    public int chunkZ;

    public int x;

    public int z;

    public static long packCoords(int entityX, int entityZ) {
        return 0;
    }

    public int getX() {
        return 0;
    }

    public int getZ() {
        return 0;
    }

    public BlockPos getPos(int x, int p1, int z) {
        return null;
    }

    public Object offset(int dx, int p1, int dz) {
        return null;
    }

    public BlockPos getBlockPos(int x, int y, int z) {
        return null;
    }
}
