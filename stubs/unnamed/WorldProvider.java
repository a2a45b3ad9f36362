// Stand-in for the game's WorldProvider: only the members the sources use.
package unnamed;

public class WorldProvider {
    public boolean customSky;

    public boolean skyLight;

    public int dimensionId;

    public float[] lightBrightnessTable;

    public World world;

    public void initGenerator() {
    }

    public void computeLightBrightness() {
    }

    public ChunkProvider createChunkGenerator() {
        return null;
    }

    public float getSunBrightness(long time, float partialTicks) {
        return 0;
    }

    public SpawnProvider createSpawnProvider() {
        return null;
    }

    public boolean canSpawnAt(int x, int z) {
        return false;
    }

    public boolean isChunkValid(int x, int z) {
        return false;
    }

    public String getDimensionName() {
        return null;
    }

    public String getDimensionSuffix() {
        return null;
    }

    public Vec3 getSkyColor(float angle, float partialTicks) {
        return null;
    }

    public boolean isSurfaceWorld() {
        return false;
    }

    public boolean isSkyVisible() {
        return false;
    }

    public boolean getSkyLight() {
        return false;
    }

    public boolean hasNoSky() {
        return false;
    }

    public boolean hasSky() {
        return false;
    }

    public boolean isRemote() {
        return false;
    }

    public byte getDimensionId() {
        return 0;
    }

    public boolean isNether() {
        return false;
    }

    public Object generator;
}
