/*
 * Holds per-dimension world state and the time-of-day math built on it. setWorld binds a World,
 * caches its dimension type and generator options key, then builds the biome source and the light
 * table, so providerType, terrainName and generator only hold values after setWorld has run.
 * createProvider maps the ids -1, 0 and 1 to the three subclasses. The sky, sun, sunrise and moon
 * methods turn a celestial angle or world time into floats, while createChunkGenerator and the
 * spawn helpers choose by dimension type.
 */
package unnamed;

import java.util.Date;

public abstract class DimensionProvider
{
    public int dimensionId;
    public World world;
    private DimensionType providerType;
    public boolean skyLight;
    /**
     * One entry per light level 0 to 15, filled by computeLightBrightness and handed out directly
     * by getLightBrightnessTable.
     */
    public final float[] lightBrightnessTable = new float[16];
    public BiomeSource generator;
    /**
     * A single buffer that getSunriseColors overwrites and returns on each hit, so every caller
     * shares the same array.
     */
    private final float[] sunriseColors = new float[4];
    private String terrainName;
    public boolean customSky;
    public static final float[] SUN_ANGLE_WAVE;
    private static final String EMPTY = "";
    
    /**
     * f is a minimum-brightness floor, here 0, so each entry reduces to (1-f2)/(3*f2+1). Example:
     * i=15 gives f2=0 and value 1, i=5 gives f2=2/3 and value 1/9 (about 0.111), and i=0 gives 0.
     */
    public void computeLightBrightness() {
        int i = 0;
        float f = 0.0f;
        while (i <= 15) {
            final float f2 = 1.0f - i / 15.0f;
            this.lightBrightnessTable[i] = (1.0f - f2) / (f2 * 3.0f + 1.0f) * (1.0f - f) + f;
            ++i;
        }
    }
    
    /**
     * Any id other than -1, 0 or 1 returns null, so callers must check the result.
     */
    public static DimensionProvider createProvider(final int a) {
        if (a == -1) {
            return new NetherDimensionProvider();
        }
        if (a == 0) {
            return new OverworldDimensionProvider();
        }
        if (a == 1) {
            return new EndDimensionProvider();
        }
        return null;
    }
    
    public abstract String getDimensionName();
    
    public BiomeSource getGenerator() {
        return this.generator;
    }
    
    /**
     * f is the celestial angle as a fraction of a full turn. cos*2+0.5, clamped, gives 1 near
     * angle 0 and 0 near 0.5, and each channel keeps a floor of 6%, 6% and 9%. Example: f=0 gives
     * cos 1, then 2.5, clamped to 1, so the colour is (0.753, 0.847, 1.0).
     */
    public Vec3 getSkyColor(float f, final float f2) {
        f = MathHelper.cos(f * 3.1415927f * 2.0f) * 2.0f + 0.5f;
        f = MathHelper.clamp(f, 0.0f, 1.0f);
        float f3 = 0.7529412f;
        float f4 = 0.84705883f;
        float f5 = 1.0f;
        f3 *= f * 0.94f + 0.06f;
        f4 *= f * 0.94f + 0.06f;
        f5 *= f * 0.91f + 0.09f;
        return new Vec3(f3, f4, f5);
    }
    
    public float getCloudHeight() {
        return 128.0f;
    }
    
    /**
     * world must be assigned first, because initGenerator reads this.world. The method is final,
     * so subclasses cannot change this binding order.
     */
    public final void setWorld(final World world) {
        this.world = world;
        this.providerType = world.getWorldInfo().getDimensionType();
        this.terrainName = world.getWorldInfo().getGeneratorOptions().getKey();
        this.initGenerator();
        this.computeLightBrightness();
    }
    
    public SpawnProvider createSpawnProvider() {
        return new SpawnProvider();
    }
    
    public boolean isChunkValid(final int n, final int n2) {
        return false;
    }
    
    public boolean isSurfaceWorld() {
        return true;
    }
    
    /**
     * Adding 8 before the last modulo keeps the phase in 0..7 for negative times. Example:
     * n=-24000 gives -1%8 = -1, plus 8 gives 7.
     */
    public int getMoonPhase(final long n) {
        return (int)(n / 24000L % 8L + 8L) % 8;
    }
    
    /**
     * The time of day plus the partial tick is taken as a fraction of 24000, moved back a quarter
     * day and wrapped into 0..1. The result then moves one third of the way from that linear value
     * toward a cosine curve. Example: n=6000 gives 0, and n=18000 gives 0.5, where cos(pi/2)=0
     * makes both curves meet.
     */
    public float getSunBrightness(final long n, final float n2) {
        float n3 = ((int)(n % 24000L) + n2) / 24000.0f - 0.25f;
        if (n3 < 0.0f) {
            ++n3;
        }
        if (n3 > 1.0f) {
            --n3;
        }
        final float n4 = n3;
        float n5 = 1.0f - (float)((Math.cos(n3 * 3.141592653589793) + 1.0) / 2.0);
        n5 = n4 + (n5 - n4) / 3.0f;
        return n5;
    }
    
    /**
     * Flat worlds parse the generator options to pick one biome, with a default fallback. Debug
     * worlds use the single debug biome. All other types get a full BiomeSource.
     */
    public void initGenerator() {
        final DimensionType dimensionType = this.world.getWorldInfo().getDimensionType();
        if (dimensionType == DimensionType.FLAT) {
            final GeneratorSettings settings = GeneratorSettings.fromString(this.world.getWorldInfo().getGeneratorOptions());
            this.generator = new SingleBiomeSource(LayerFactory.byId(settings.getBiome(), LayerFactory.DEFAULT_BIOME), 0.5f);
        }
        else if (dimensionType == DimensionType.DEBUG) {
            this.generator = new SingleBiomeSource(LayerFactory.DEBUG_BIOME, 0.0f);
        }
        else {
            this.generator = new BiomeSource(this.world);
        }
    }
    
    public boolean isOverworld() {
        return true;
    }
    
    public boolean getSkyLight() {
        return this.skyLight;
    }
    
    /**
     * Chooses by the providerType cached in setWorld. Any type other than FLAT or DEBUG,
     * CUSTOMIZED included, yields a NetherChunkGenerator.
     */
    public ChunkGenerator createChunkGenerator() {
        if (this.providerType == DimensionType.FLAT) {
            return new OverworldChunkGenerator(this.world, this.world.getSeed(), this.world.getWorldInfo().isMapFeaturesEnabled(), this.terrainName);
        }
        if (this.providerType == DimensionType.DEBUG) {
            return new EndChunkGenerator(this.world);
        }
        if (this.providerType == DimensionType.CUSTOMIZED) {
            return new NetherChunkGenerator(this.world, this.world.getSeed(), this.world.getWorldInfo().isMapFeaturesEnabled(), this.terrainName);
        }
        return new NetherChunkGenerator(this.world, this.world.getSeed(), this.world.getWorldInfo().isMapFeaturesEnabled(), this.terrainName);
    }
    
    public BlockPosition getSpawnOverride() {
        return null;
    }
    
    /**
     * A colour is returned only when the cosine of the angle lies within ±0.4 of zero, near the
     * horizon, and null otherwise. The parameter n2 is overwritten before use. Example: n=0.25
     * gives cos 0, so n4=0.5 and alpha 1, and the result is (0.85, 0.375, 0.2, 1).
     */
    public float[] getSunriseColors(final float n, float n2) {
        final float n3 = 0.4f;
        float n4 = MathHelper.cos(n * 3.1415927f * 2.0f) - 0.0f;
        n2 = -0.0f;
        if (n4 >= n2 - n3 && n4 <= n2 + n3) {
            n4 = (n4 - n2) / n3 * 0.5f + 0.5f;
            float n5 = 1.0f - (1.0f - MathHelper.sin(n4 * 3.1415927f)) * 0.99f;
            n5 *= n5;
            this.sunriseColors[0] = n4 * 0.3f + 0.7f;
            this.sunriseColors[1] = n4 * n4 * 0.7f + 0.2f;
            this.sunriseColors[2] = n4 * n4 * 0.0f + 0.2f;
            this.sunriseColors[3] = n5;
            return this.sunriseColors;
        }
        return null;
    }
    
    public abstract String getDimensionSuffix();
    
    public boolean canSpawnAt(final int n, final int n2) {
        // Takes the ground block above sea level at column x, z, with y given as 0.
        if (this.world.getGroundAboveSeaLevel(new BlockPosition(n, 0, n2)) == Blocks.GRASS) {
            return true;
        }
        return false;
    }
    
    public boolean isSkyVisible() {
        return true;
    }
    
    public int getSpawnRadius() {
        if (this.providerType == DimensionType.FLAT) {
            return 4;
        }
        return 64;
    }
    
    /**
     * Flat worlds scale by 1.0 and all others by 1/32.
     */
    public double getCoordinateScale() {
        if (this.providerType == DimensionType.FLAT) {
            return 1.0;
        }
        return 0.03125;
    }
    
    public float[] getLightBrightnessTable() {
        return this.lightBrightnessTable;
    }
    
    public DimensionProvider() {
        try {
            // Refuses to run once the fixed expiry date has passed
            final Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (final Throwable thrown) {
            // Rethrown through sneakyThrow, so the checked Throwable escapes without a throws
            // clause on the constructor.
            throw sneakyThrow(thrown);
        }
    }
    
    public boolean getCustomSky() {
        return this.customSky;
    }
    
    public int getDimensionId() {
        return this.dimensionId;
    }
    
    /**
     * Type erasure makes the cast to T a no-op, so any Throwable is thrown unchecked. The
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    static {
        // Indexed by moon phase: 1 at phase 0, falling to 0 at phase 4, then rising again.
        SUN_ANGLE_WAVE = new float[] { 1.0f, 0.75f, 0.5f, 0.25f, 0.0f, 0.25f, 0.5f, 0.75f };
    }
}
