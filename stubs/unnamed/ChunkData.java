// Stand-in for the game's ChunkData: only the members the sources use.
package unnamed;

public class ChunkData {
    public String getLightSubtracted(BlockPos blockpos, int p1) {
        return null;
    }

    public void set(int i, int p1, int i3, BlockState tile) {
    }

    public String getLightFor(LightType p0, BlockPos blockpos) {
        return null;
    }

    public BiomeAt getBiomeAt(BlockPos blockpos, BiomeProvider p1) {
        return null;
    }
}
