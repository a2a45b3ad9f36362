// Stand-in for the game's Biome: only the members the sources use.
package unnamed;

import java.util.List;

public class Biome extends BaseBiome {
    public static class SpawnListEntry {
        public SpawnListEntry(Class p0, int p1, int p2, int p3) {
        }
    }

    public int waterColor;

    public static Biome ALT_SUFFIX;

    public static EdgeBiome edgeBiome;

    public static BlockState FLOWER_BLOCK;

    public Noise noise;

    public Config config;

    public static int CLASS_ID;

    public SpawnList spawnList;

    public SpawnCounts spawnCounts;

    public float temperature;

    public float minHeight;

    public float maxHeight;

    public TreeGenerator emptyEntry;

    public FlowerBlock flowerBlock;

    public List spawnableCreatureList;

    public TheBiomeDecorator theBiomeDecorator;

    public static Biome FOREST;

    public GrassGenerator grassGenerator;

    public byte id;

    public static Biome DESERT;

    public static Biome DESERT_HILLS;

    public static Biome JUNGLE;

    public static Biome JUNGLE_HILLS;

    public static Biome SWAMPLAND;

    public static Ocean ocean;

    public static DeepOcean deepOcean;

    public static FrozenOcean frozenOcean;

    public static MesaPlateauF mesaPlateauF;

    public static MesaPlateau mesaPlateau;

    public Feature fallbackSpawn;

    public AuthFailureReason authFailureReason;

    public List spawnableMonsters;

    public List spawnableCreatures;

    public static Biome PLAINS;

    public static Biome SAVANNA;

    public Biome(int id) {
    }

    public int getGrassColorAt(BlockPos pos) {
        return 0;
    }

    public int getFoliageColorAt(BlockPos pos) {
        return 0;
    }

    public TreeFeature getRandomTree(java.util.Random random) {
        return null;
    }

    public BlockType.EnumFlowerType pickRandomFlower(java.util.Random random, BlockPos pos) {
        return null;
    }

    public RandomVegetation getRandomVegetation(java.util.Random random) {
        return null;
    }

    public BlockState getBlockState(java.util.Random noise) {
        return null;
    }

    public int getGrassColor(BlockPos pos) {
        return 0;
    }

    public BlockFlower.EnumFlowerType pickFlower(java.util.Random noise, BlockPos pos) {
        return null;
    }

    public int getFlowerColor(BlockPos pos) {
        return 0;
    }

    public void decorate(Level level, java.util.Random rnd, World world, int sourceX, int sourceY, double x) {
    }

    public void populate(Level level, java.util.Random rnd, World world, int sourceX, int sourceY, double x) {
    }

    public Biome createMutation(int id) {
        return null;
    }

    public TreeGenerator pickRandomEntry(java.util.Random random) {
        return null;
    }

    public void decorate(World world, java.util.Random random, ChunkPos pos) {
    }

    public WorldGenerator randomFlower(java.util.Random rand) {
        return null;
    }

    public Biome createForestVariant(int id) {
        return null;
    }

    public Biome setColor(int p0, boolean p1) {
        return null;
    }

    public void decorate(World worldIn, java.util.Random rand, BlockPos pos) {
    }

    public WorldGenAbstractTree genBigTreeChance(java.util.Random rand) {
        return null;
    }

    public void setupTreeTypes(World world, java.util.Random rand, ChunkData chunk, int currentTemperature, int currentRainfall, double seaLevel) {
    }

    public void generateTerrain(World world, java.util.Random rand, ChunkData chunk, int currentTemperature, int currentRainfall, double seaLevel) {
    }

    public void decorate(Level world, java.util.Random random, BlockPos p2) {
    }

    public static Biome getBiome(int p0) {
        return null;
    }

    public boolean isEqualTo(Biome p0) {
        return false;
    }

    public Feature pickSpawn(java.util.Random random) {
        return null;
    }

    public WorldFeature pickAmbientSpawn(java.util.Random random) {
        return null;
    }

    public DefaultState fillerBlock;

    public Biome() {
    }

    public List getSpawnList(CreatureType creatureType) {
        return null;
    }

    public int getColor(BlockPos pos) {
        return 0;
    }

    public Biome setBiomeName(String p0) {
        return null;
    }

    public static String decode(String p0) {
        return p0;
    }

    public Biome setFillerBlockMetadata(int p0) {
        return null;
    }

    public DefaultState topBlock;

    public IBlockState value;

    public Biome setTemperatureRainfall(float p0, float p1) {
        return null;
    }

    public Biome setHeightVariation(Height p0) {
        return null;
    }

    public static Biome MODE;

    public static Biome FIRST_SPAWN_BIOME;

    public static Biome SECOND_SPAWN_BIOME;

    public static Biome THIRD_SPAWN_BIOME;

    public static Biome FOURTH_SPAWN_BIOME;

    public static Biome FIFTH_SPAWN_BIOME;

    public static Biome SIXTH_SPAWN_BIOME;

    public static Biome SEVENTH_SPAWN_BIOME;

    public static Biome DEFAULT_BIOME;

    public static Biome FIXED_BIOME;

    public int biomeID;

    public static Object fromId(int p0) {
        return null;
    }

    public static Biome get(int p0, Biome p1) {
        return null;
    }

    public float value() {
        return 0;
    }
}
