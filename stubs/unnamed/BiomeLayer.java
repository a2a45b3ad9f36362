// Stand-in for the game's BiomeLayer: only the members the sources use.
package unnamed;

public class BiomeLayer {
    public BiomeLayer(int p0, Object PlaneSettings, WorldType Kind, String Parameters) {
    }

    public World world;

    public java.util.Random rand;

    public BiomeLayer() {
    }

    public int[] fillInts(int minX, int minZ, int width, int depth) {
        return null;
    }

    public static BiomeLayer[] createStreams(long seed, GeneratorSettings settings, String keyString) {
        return null;
    }

    public String getName() {
        return null;
    }

    public VillagePiece createPiece(int chunkX, int chunkZ) {
        return null;
    }

    public boolean isValid(int blockX, int blockZ) {
        return false;
    }
}
