// Stand-in for the game's MapStructure: only the members the sources use.
package unnamed;

public class MapStructure {
    public World mode;

    public java.util.Random ready;

    public StructureStart createStart(int chunkX, int chunkZ) {
        return null;
    }

    public String getStructureName() {
        return null;
    }

    public StructureStart getStructureAt(BlockPos pos) {
        return null;
    }

    public boolean canSpawnAtChunk(int chunkX, int chunkZ) {
        return false;
    }
}
