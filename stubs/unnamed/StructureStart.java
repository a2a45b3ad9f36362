// Stand-in for the game's StructureStart: only the members the sources use.
package unnamed;

public class StructureStart {
    public Components components;

    public Pieces pieces;

    public StructureStart(int chunkX, int chunkZ) {
    }

    public void updateBounds() {
    }

    public boolean isValid() {
        return false;
    }

    public BoundingBox getBoundingBox() {
        return null;
    }

    public Components getComponents() {
        return null;
    }

    public boolean overlapsChunk(ChunkCoord chunk) {
        return false;
    }

    public void postProcess(World world, java.util.Random rand, BoundingBox p2) {
    }

    public void markChunk(ChunkCoord chunk) {
    }

    public int getChunkX() {
        return 0;
    }

    public int getChunkZ() {
        return 0;
    }

    public Pieces getPieces() {
        return null;
    }

    public void layout() {
    }

    public void generate(World world, java.util.Random random, int p2) {
    }

    public void updateBoundingBox() {
    }

    public void fitBounds(Target ws, java.util.Random random, int p2, int p3) {
    }

    public StructureStart() {
    }

    public Object getEntryId(int chunkX, int chunkZ) {
        return null;
    }
}
