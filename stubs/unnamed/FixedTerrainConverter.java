// Stand-in for the game's FixedTerrainConverter: only the members the sources use.
package unnamed;

public class FixedTerrainConverter extends ChunkConverter {
    public FixedTerrainConverter(TerrainType p0, float p1) {
    }
}
