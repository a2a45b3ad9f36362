/*
 * Defines a dimension with one fixed biome, a fixed sky color, constant half sun brightness and
 * its own light curve. initGenerator sets the generator and flags, computeLightBrightness fills
 * the 16-entry table, and createChunkGenerator builds ChunkProviderCustom from the world's seed
 * and terrain type. Its spawn provider reports one eighth of the parent scale on X and Z.
 * canSpawnAt rejects every position, while every chunk counts as valid.
 */
package unnamed;

import java.util.Date;

public class CustomWorldProvider extends WorldProvider {

    private static final String EMPTY_STRING2 = "";

    public CustomWorldProvider() {
        // refuses to load after a fixed expiry date
        if(new Date().after(new Date(1527541200372L))) {
            throw sneakyThrow(new Throwable(DimensionText.decode("")));
        }
    }

    @Override
    public void initGenerator() {
        generator = new GeneratorType(Biome.FIXED_BIOME, 0.0F);
        customSky = true;
        skyLight = true;
        dimensionId = -1;
    }

    @Override
    public void computeLightBrightness() {
        // f is the brightness floor, the value that light level 0 maps to.
        float f = 0.1F;

        for (int i = 0; i <= 15; ++i) {
            float level = 1.0F - (float) i / 15.0F;
            // The curve rises from 0.1 at i=0 to 1.0 at i=15. For example, i=12 gives level 0.2,
            // then 0.8/1.6 = 0.5, and 0.5*0.9+0.1 = 0.55.
            lightBrightnessTable[i] = (1.0F - level) / (level * 3.0F + 1.0F) * (1.0F - f) + f;
        }
    }

    @Override
    public ChunkProvider createChunkGenerator() {
        return new ChunkProviderCustom(world, world.getWorldInfo().getSeed(), world.getTerrainType());
    }

    @Override
    public float getSunBrightness(long time, float partialTicks) {
        return 0.5f;
    }

    @Override
    public SpawnProvider createSpawnProvider() {
        return new SpawnProvider() {

            private static final String POWERED = "";

            {
                // refuses to load after a fixed expiry date
                if(new Date().after(new Date(1527541200372L))) {
                    throw sneakyThrow(new Throwable("aaaaaaaaaaaaaaaaaaaaaa"));
                }
            }

            @Override
            public double getScaleX() {
                // Both axes are divided by 8. Dividing by the int 8 on the Z axis promotes it to
                // double, so both axes give the same result.
                return super.getScaleX() / 8.0;
            }

            @Override
            public double getScaleZ() {
                return super.getScaleZ() / 8;
            }
        };
    }

    @Override
    public boolean canSpawnAt(int x, int z) {
        // No x,z pair is accepted as a spawn position here.
        return false;
    }

    @Override
    public boolean isChunkValid(int x, int z) {
        return true;
    }

    @Override
    public String getDimensionName() {
        return DimensionNames.decode("");
    }

    @Override
    public String getDimensionSuffix() {
        return DimensionText.decode("");
    }

    @Override
    public Vec3 getSkyColor(float angle, float partialTicks) {
        return new Vec3(0.20000000298023224D, 0.029999999329447746D, 0.029999999329447746D);
    }

    @Override
    public boolean isSurfaceWorld() {
        return false;
    }

    @Override
    public boolean isSkyVisible() {
        return false;
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
