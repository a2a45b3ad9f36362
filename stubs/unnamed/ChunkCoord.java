// Stand-in for the game's ChunkCoord: only the members the sources use.
package unnamed;

public class ChunkCoord {
    public ChunkCoord(int spreadX, int spreadZ) {
    }

    public int chunkX;

    public int chunkZ;

    public static long packCoords(int chunkX, int chunkZ) {
        return 0;
    }

    public Object getCenterBlockAt(int p0) {
        return null;
    }
}
