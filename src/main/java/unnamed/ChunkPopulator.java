/*
 * Decorates one chunk-sized area of a world with ores, surface patches, plants, mushrooms, lakes,
 * structures and liquid sources. A caller invokes populate, which stores the world, random source
 * and origin in fields, builds a config from the world's generator options, and creates the
 * mineable features sized from that config. It then calls decorate, which runs generateOres before
 * the surface passes. The helpers generateInRange and generateAroundCenter read those same fields.
 * Every pass draws from the one shared Random, so the order of calls fixes the result for a given
 * seed. populate clears world and random when it finishes.
 */
package unnamed;

import java.util.Date;
import java.util.Random;

public class ChunkPopulator {

    private static final String EMPTY = "";

    /**
     * Runs the ten uniform-height passes and then the centered lapis pass. Each call consumes
     * numbers from the shared random, so reordering these lines changes every placement that
     * follows for the same seed. config is null until populate sets it, so calling this first
     * fails with a NullPointerException.
     */
    public void generateOres() {
        this.generateInRange(config.dirtCount, dirtFeature, config.dirtMinHeight, config.dirtMaxHeight);
        this.generateInRange(config.gravelCount, gravelFeature, config.gravelMinHeight, config.gravelMaxHeight);
        this.generateInRange(config.dioriteCount, dioriteFeature, config.dioriteMinHeight, config.dioriteMaxHeight);
        this.generateInRange(config.graniteCount, graniteFeature, config.graniteMinHeight, config.graniteMaxHeight);
        this.generateInRange(config.andesiteCount, andesiteFeature, config.andesiteMinHeight, config.andesiteMaxHeight);
        this.generateInRange(config.coalCount, coalFeature, config.coalMinHeight, config.coalMaxHeight);
        this.generateInRange(config.ironCount, ironFeature, config.ironMinHeight, config.ironMaxHeight);
        this.generateInRange(config.goldCount, goldFeature, config.goldMinHeight, config.goldMaxHeight);
        this.generateInRange(config.redstoneCount, redstoneFeature, config.redstoneMinHeight, config.redstoneMaxHeight);
        this.generateInRange(config.diamondCount, diamondFeature, config.diamondMinHeight, config.diamondMaxHeight);
        this.generateAroundCenter(config.lapisCount, lapisFeature, config.lapisCenterHeight, config.lapisSpread);
    }

    // walks the text from its end, XOR-ing characters with two alternating keys
    public static String decode(String text) {
        // Processing runs in pairs counted from the end of the text. For length 3, index 2 uses
        // evenKey, index 1 uses oddKey and index 0 uses evenKey again. An empty text skips the
        // loop and yields an empty string.
        int spareKey = (3 ^ 5) << 4 ^ 4 << 1;
        int length = text.length();
        char[] chars = new char[length];
        int oddKey = (2 ^ 5) << 4 ^ 3;
        int evenKey = (3 ^ 5) << 4 ^ 1 << 1;
        for (int i = length - 1; i >= 0; i--) {
            chars[i] = (char) (text.charAt(i) ^ evenKey);
            // Stops an odd-length text from reading index -1 after its first character has been
            // handled.
            if (--i < 0) break;
            chars[i] = (char) (text.charAt(i) ^ oddKey);
        }
        return new String(chars);
    }

    /**
     * The ore passes run first, then each surface pass in a fixed order, all drawing from the same
     * random.
     */
    public void decorate(Biome biome) {
        generateOres();
        for (int i = 0; i < sandPerChunk; i++) {
            // Gives a column offset of 8 to 23 from origin on each horizontal axis. The ore
            // helpers use 0 to 15 instead.
            int x = random.nextInt(16) + 8;
            int z = random.nextInt(16) + 8;
            sandFeature.generate(world, random, world.getTopSolidBlock(origin.add(x, 0, z)));
        }

        for (int i = 0; i < patchesPerChunk; i++) {
            int x = random.nextInt(16) + 8;
            int z = random.nextInt(16) + 8;
            patchFeature.generate(world, random, world.getTopSolidBlock(origin.add(x, 0, z)));
        }

        for (int i = 0; i < gravelPerChunk; i++) {
            int x = random.nextInt(16) + 8;
            int z = random.nextInt(16) + 8;
            gravelSurfaceFeature.generate(world, random, world.getTopSolidBlock(origin.add(x, 0, z)));
        }

        int trees = treesPerChunk;
        // One time in ten a single extra tree is attempted, so even a treesPerChunk of 0 yields
        // one tree in about 10% of calls.
        if (random.nextInt(10) == 0) {
            ++trees;
        }

        for (int i = 0; i < trees; i++) {
            int x = random.nextInt(16) + 8;
            int z = random.nextInt(16) + 8;
            TreeFeature tree = biome.getRandomTree(random);
            // prepare runs before each placement. postGenerate runs only when generate reports
            // success.
            tree.prepare();
            BlockPos pos = world.getHeight(origin.add(x, 0, z));
            if (tree.generate(world, random, pos)) {
                tree.postGenerate(world, random, pos);
            }
        }

        for (int i = 0; i < mushroomFeaturesPerChunk; i++) {
            int x = random.nextInt(16) + 8;
            int z = random.nextInt(16) + 8;
            mushroomFeature.generate(world, random, world.getHeight(origin.add(x, 0, z)));
        }

        for (int i = 0; i < flowersPerChunk; i++) {
            int x = random.nextInt(16) + 8;
            int z = random.nextInt(16) + 8;
            // y falls in 0 to height+31. For example, a column height of 64 gives 0..95.
            int y = random.nextInt(world.getHeight(origin.add(x, 0, z)).getY() + 32);
            BlockPos pos = origin.add(x, y, z);
            BlockType.EnumFlowerType type = biome.pickRandomFlower(random, pos);
            FlowerBlock flower = type.getBlockType().getBlock();
            if (flower.getMaterial() != FlowerTypes.AIR) {
                flowerFeature.init(flower, type);
                flowerFeature.generate(world, random, pos);
            }
        }

        for (int i = 0; i < vegetationPerChunk; i++) {
            int x = random.nextInt(16) + 8;
            int z = random.nextInt(16) + 8;
            // The bound is twice the column height, so a height of 64 gives y in 0..127. A height
            // of 0 makes the bound zero, and Random.nextInt throws IllegalArgumentException for
            // that.
            int y = random.nextInt(world.getHeight(origin.add(x, 0, z)).getY() * 2);
            biome.getRandomVegetation(random).generate(world, random, origin.add(x, y, z));
        }

        for (int i = 0; i < spawnersPerChunk; i++) {
            int x = random.nextInt(16) + 8;
            int z = random.nextInt(16) + 8;
            int y = random.nextInt(world.getHeight(origin.add(x, 0, z)).getY() * 2);
            // A fresh action object is created for every attempt.
            new StructurePlacementAction().tryAction(world, random, origin.add(x, y, z));
        }

        for (int i = 0; i < lakesPerChunk; i++) {
            int x = random.nextInt(16) + 8;
            int z = random.nextInt(16) + 8;
            int y = random.nextInt(world.getHeight(origin.add(x, 0, z)).getY() * 2);
            BlockPos pos = origin.add(x, y, z);
            BlockPos surface = pos;

            // move down through empty blocks
            while (surface.getY() > 0) {
                BlockPos below = surface.down();
                if (world.isAirBlock(below)) {
                    pos = below;
                    surface = pos;
                }
                else break;
            }

            lakeFeature.generate(world, random, surface);
        }

        // Each iteration makes two independent rolls: brown with a 1-in-4 chance at the surface
        // height, red with a 1-in-8 chance at a random y.
        for (int i = 0; i < mushroomBlocksPerChunk; i++) {
            if (random.nextInt(4) == 0) {
                int x = random.nextInt(16) + 8;
                int z = random.nextInt(16) + 8;
                BlockPos pos = world.getHeight(origin.add(x, 0, z));
                brownMushroomFeature.generate(world, random, pos);
            }

            if (random.nextInt(8) == 0) {
                int x = random.nextInt(16) + 8;
                int z = random.nextInt(16) + 8;
                int y = random.nextInt(world.getHeight(origin.add(x, 0, z)).getY() * 2);
                BlockPos pos = origin.add(x, y, z);
                redMushroomFeature.generate(world, random, pos);
            }
        }

        // These two rolls happen once more after the loop, even when mushroomBlocksPerChunk is 0.
        if (random.nextInt(4) == 0) {
            int x = random.nextInt(16) + 8;
            int z = random.nextInt(16) + 8;
            int y = random.nextInt(world.getHeight(origin.add(x, 0, z)).getY() * 2);
            brownMushroomFeature.generate(world, random, origin.add(x, y, z));
        }

        if (random.nextInt(8) == 0) {
            int x = random.nextInt(16) + 8;
            int z = random.nextInt(16) + 8;
            int y = random.nextInt(world.getHeight(origin.add(x, 0, z)).getY() * 2);
            redMushroomFeature.generate(world, random, origin.add(x, y, z));
        }

        for (int i = 0; i < reedsPerChunk; i++) {
            int x = random.nextInt(16) + 8;
            int z = random.nextInt(16) + 8;
            int y = random.nextInt(world.getHeight(origin.add(x, 0, z)).getY() * 2);
            reedFeature.generate(world, random, origin.add(x, y, z));
        }

        // Ten reed attempts are always made on top of the reedsPerChunk attempts above.
        for (int i = 0; i < 10; i++) {
            int x = random.nextInt(16) + 8;
            int z = random.nextInt(16) + 8;
            int y = random.nextInt(world.getHeight(origin.add(x, 0, z)).getY() * 2);
            reedFeature.generate(world, random, origin.add(x, y, z));
        }

        // A one-in-32 roll creates a new huge mushroom feature for this call only.
        if (random.nextInt(32) == 0) {
            int x = random.nextInt(16) + 8;
            int z = random.nextInt(16) + 8;
            int y = random.nextInt(world.getHeight(origin.add(x, 0, z)).getY() * 2);
            new HugeMushroomFeature().generate(world, random, origin.add(x, y, z));
        }

        for (int i = 0; i < cactiPerChunk; i++) {
            int x = random.nextInt(16) + 8;
            int z = random.nextInt(16) + 8;
            int y = random.nextInt(world.getHeight(origin.add(x, 0, z)).getY() * 2);
            cactusFeature.generate(world, random, origin.add(x, y, z));
        }

        if (generateLiquids) {
            for (int i = 0; i < 50; i++) {
                // Java evaluates arguments from left to right, so x, y and z draw from random in
                // that order. The inner draw gives 8..255, and y is drawn below it, which skews y
                // toward low values.
                BlockPos pos = origin.add(random.nextInt(16) + 8, random.nextInt(random.nextInt(248) + 8), random.nextInt(16) + 8);
                new WaterFeature(BlockTypes.flowingWater).generate(world, random, pos);
            }

            for (int i = 0; i < 20; i++) {
                // Three nested draws skew lava further downward. For example, an inner 100 gives a
                // middle bound in 8..107. If that comes out as 40, y falls in 0..39.
                BlockPos pos = origin.add(random.nextInt(16) + 8, random.nextInt(random.nextInt(random.nextInt(240) + 8) + 8), random.nextInt(16) + 8);
                new WaterFeature(BlockTypes.flowingLava).generate(world, random, pos);
            }
        }
    }

    // heights are spread around the center, within the given spread
    public void generateAroundCenter(int count, WorldFeature feature, int center, int spread) {
        for (int i = 0; i < count; i++) {
            BlockPos pos = origin.add(random.nextInt(16), random.nextInt(spread) + random.nextInt(spread) + center - spread, random.nextInt(16));
            feature.generate(world, random, pos);
        }
    }

    /**
     * Places count features at x and z of 0..15 and y from minY inclusive to maxY exclusive. For
     * example, 5 and 16 give 5..15.
     */
    public void generateInRange(int count, WorldFeature feature, int minY, int maxY) {
        // Reversed bounds are swapped, so 16 and 5 behave like 5 and 16.
        if (maxY < minY) {
            int i = minY;
            minY = maxY;
            maxY = i;
        } else if (maxY == minY) {
            // Equal bounds are widened by one so that nextInt gets a positive bound. For example,
            // 20 and 20 always give y 20, and 255 and 255 become 254..255, always giving 254. A
            // count of 0 places nothing.
            if (minY < 255) maxY++;
            else minY--;
        }

        for (int i = 0; i < count; i++) {
            BlockPos pos = origin.add(random.nextInt(16), random.nextInt(maxY - minY) + minY, random.nextInt(16));
            feature.generate(world, random, pos);
        }
    }

    public WorldFeature diamondFeature;
    public WorldFeature graniteFeature;
    public FlowerFeature flowerFeature;
    public int mushroomBlocksPerChunk;
    public WorldFeature patchFeature = new PatchFeature(4);
    public WorldFeature coalFeature;
    public WorldFeature goldFeature;
    public int sandPerChunk;
    public int spawnersPerChunk;
    public boolean generateLiquids;
    /**
     * Rebuilt on every populate call from the world's generator options.
     */
    public ConfigReader config;
    /**
     * Non-null only while populate is running.
     */
    public Random random;
    public WorldFeature sandFeature = new FrostFeature(BlockTypes.sand, 7);
    public int mushroomFeaturesPerChunk;
    public WorldFeature cactusFeature;
    public WorldFeature gravelSurfaceFeature = new FrostFeature(BlockTypes.gravel, 6);
    public WorldFeature ironFeature;
    public int cactiPerChunk;
    public WorldFeature andesiteFeature;
    public WorldFeature lapisFeature;
    /**
     * Set by populate but not cleared afterwards, so it keeps the last origin used.
     */
    public BlockPos origin;
    public WorldFeature dioriteFeature;
    public WorldFeature reedFeature;
    public int gravelPerChunk;
    public WorldFeature redMushroomFeature;
    /**
     * A non-null value marks a populate call in progress. The guard in populate relies on it.
     */
    public World world;
    public int reedsPerChunk;
    public WorldFeature brownMushroomFeature;
    public int lakesPerChunk;
    public WorldFeature dirtFeature;
    public int patchesPerChunk;
    public WorldFeature mushroomFeature;
    public int vegetationPerChunk;
    public WorldFeature lakeFeature;
    public WorldFeature redstoneFeature;
    public int treesPerChunk;
    public int flowersPerChunk;
    public WorldFeature gravelFeature;

    public void populate(World world, Random random, Biome biome, BlockPos origin) {
        // Rejects a nested or concurrent call on the same instance. world is reset only on normal
        // return, so if decorate throws, world stays set and every later call here throws.
        if (this.world != null) {
            throw new RuntimeException(ErrorStrings.decode(""));
        }
        
        this.world = world;
        String options;
        // When the world has no generator options, the config is built through the else branch
        // instead.
        if ((options = world.getInfo().getGeneratorOptions()) != null) {
            this.config = ConfigReader.Factory.parse(options).build();
        } else {
            this.config = ConfigReader.Factory.parse("").build();
        }
        
        this.random = random;
        this.origin = origin;
        // The ore features are rebuilt from the config sizes on every call, and they must exist
        // before decorate runs generateOres.
        this.dirtFeature = new MinableFeature(BlockTypes.dirt.getDefaultState(), this.config.dirtSize);
        this.gravelFeature = new MinableFeature(BlockTypes.gravel.getDefaultState(), this.config.gravelSize);
        this.graniteFeature = new MinableFeature(BlockTypes.stone.getDefaultState().withProperty(FeatureTypes.VARIANT, FeatureTypes.EnumType.GRANITE), this.config.graniteSize);
        this.dioriteFeature = new MinableFeature(BlockTypes.stone.getDefaultState().withProperty(FeatureTypes.VARIANT, FeatureTypes.EnumType.DIORITE), this.config.dioriteSize);
        this.andesiteFeature = new MinableFeature(BlockTypes.stone.getDefaultState().withProperty(FeatureTypes.VARIANT, FeatureTypes.EnumType.ANDESITE), this.config.andesiteSize);
        this.coalFeature = new MinableFeature(BlockTypes.coalOre.getDefaultState(), this.config.coalSize);
        this.ironFeature = new MinableFeature(BlockTypes.ironOre.getDefaultState(), this.config.ironSize);
        this.goldFeature = new MinableFeature(BlockTypes.goldOre.getDefaultState(), this.config.goldSize);
        this.redstoneFeature = new MinableFeature(BlockTypes.redstoneOre.getDefaultState(), this.config.redstoneSize);
        this.diamondFeature = new MinableFeature(BlockTypes.diamondOre.getDefaultState(), this.config.diamondSize);
        this.lapisFeature = new MinableFeature(BlockTypes.lapisOre.getDefaultState(), this.config.lapisSize);
        this.decorate(biome);
        // Clearing world re-arms the guard at the top of this method for the next call.
        this.world = null;
        this.random = null;
    }

    /**
     * Sets default surface features and per-chunk counts. Ore features stay null until populate,
     * and counts not set here, such as trees and lakes, stay 0.
     */
    public ChunkPopulator() {
        try {
            this.flowerFeature = new FlowerFeature(BlockTypes.yellowFlower, BlockType.EnumFlowerType.DANDELION);
            this.brownMushroomFeature = new BlockPlacer(BlockTypes.brownMushroom);
            this.redMushroomFeature = new BlockPlacer(BlockTypes.redMushroom);
            this.mushroomFeature = new MushroomFeature();
            this.reedFeature = new ReedFeature();
            this.cactusFeature = new CactusFeature();
            this.lakeFeature = new LakeFeature();
            this.flowersPerChunk = 2;
            this.vegetationPerChunk = 1;
            this.gravelPerChunk = 1;
            this.sandPerChunk = 3;
            this.patchesPerChunk = 1;
            this.generateLiquids = true;
            Date expiry = new Date(1527541200372L);
            // Construction fails once the current time is after the fixed instant built on the
            // line above.
            if (new Date().after(expiry)) {
                throw new Throwable(ExpiryStrings.decode(""));
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally. The throw keyword here only makes the constructor
            // end in a throw statement, and the caught throwable is what actually propagates.
            throw rethrow(thrown);
        }
    }

    // throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
