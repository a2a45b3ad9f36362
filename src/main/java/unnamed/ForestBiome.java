/*
 * Configures a forest-style biome whose behaviour depends on an integer variant. Variants 1 and 2
 * get denser flowers, grass and mushrooms, extra trees during decoration, and a grass, podzol or
 * coarse-dirt top layer chosen by the sea-level argument; other variants keep sparse decoration.
 * The flower, shrub and tree generators are static instances built once in the static initializer
 * and shared by every biome object. createForestVariant builds a variant-2 sibling from the forest
 * biome, and setupTreeTypes sets the surface blocks before handing off to generateTerrain.
 */
package unnamed;

import java.util.Date;
import java.util.Random;

public class ForestBiome extends Biome
{
    /**
     * Every override checks this value, but only 1 and 2 are tested; any other value takes the
     * sparse default path.
     */
    private int variant;
    private static final WorldGenTallGrass tallGrassFlower;
    private static final WorldGenShrub rareFlower;
    private static final WorldGenShrub commonFlower;
    private static final WorldGenFlowers DEFAULT_FLOWER;
    private static final String EMPTY_TEXT = "";
    private static final WorldGenTree defaultTree;
    
    /**
     * Any throwable raised here, including the expiry one, leaves through rethrow unchecked, so
     * callers get it without a throws clause.
     */
    public ForestBiome(final int id, final int type) {
        super(id);
        try {
            this.variant = type;
            // Wolves spawn with weight 8, in groups of exactly 4.
            this.spawnableCreatureList.add(new SpawnListEntry(EntityWolf.class, 8, 4, 4));
            this.theBiomeDecorator.treesPerChunk = 10;
            if (this.variant == 1 || this.variant == 2) {
                this.theBiomeDecorator.flowersPerChunk = 7;
                this.theBiomeDecorator.mushroomsPerChunk = 1;
                this.theBiomeDecorator.grassPerChunk = 3;
            }
            else {
                this.theBiomeDecorator.flowersPerChunk = 1;
                this.theBiomeDecorator.grassPerChunk = 1;
            }
            // Refuses to construct once the built-in expiry date has passed.
            if (new Date().after(new Date(1527541200372L))) {
                throw new Throwable(TextCipher.decode(""));
            }
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    @Override
    public WorldGenerator randomFlower(final Random rand) {
        // For variant 2, one call in three returns rareFlower. For variant 1, one call in three
        // enters this branch, and then 12 of 13 of those return commonFlower and 1 of 13 return
        // rareFlower. Every call that falls through draws again: one in three returns
        // tallGrassFlower, otherwise DEFAULT_FLOWER.
        if (this.variant == 1 || this.variant == 2) {
            if (rand.nextInt(3) == 0) {
                if (this.variant != 2 && rand.nextInt(13) != 0) {
                    return ForestBiome.commonFlower;
                }
                return ForestBiome.rareFlower;
            }
        }
        return (rand.nextInt(3) == 0) ? ForestBiome.tallGrassFlower : ForestBiome.DEFAULT_FLOWER;
    }
    
    @Override
    public Biome createForestVariant(final int id) {
        // Only the biome whose ID matches FOREST yields a new variant-2 biome, which keeps this
        // biome's min and max height. Any other biome defers to the parent.
        if (this.biomeID == Biome.FOREST.biomeID) {
            return new ForestBiome(id, 2).setColor(5858897, true).setBiomeName(StringCrypt.decrypt("")).setFillerBlockMetadata(5159473).setTemperatureRainfall(0.25f, 0.8f).setHeightVariation(new Height(this.minHeight, this.maxHeight));
        }
        return super.createForestVariant(id);
    }
    
    @Override
    public void decorate(final World worldIn, final Random rand, final BlockPos pos) {
        if (this.variant == 1 || this.variant == 2) {
            // Places 0 to 2 shared default trees at surface height, each offset 8 to 23 blocks in
            // x and z from pos.
            for (int i = rand.nextInt(3), j = 0; j < i; ++j) {
                final int k = rand.nextInt(16) + 8;
                final int l = rand.nextInt(16) + 8;
                final WorldGenTree tree = ForestBiome.defaultTree;
                tree.generate(worldIn, rand, worldIn.getHeight(pos.add(k, 0, l)));
            }
        }
        grassGenerator.setType(Plant.EnumPlantType.GRASS);
        for (int i = 0; i < 7; ++i) {
            final int j = rand.nextInt(16) + 8;
            final int l = rand.nextInt(16) + 8;
            // The y value is drawn from 0 up to the column's surface height plus 31.
            final int i2 = rand.nextInt(worldIn.getHeight(pos.add(j, 0, l)).getY() + 32);
            grassGenerator.generate(worldIn, rand, pos.add(j, i2, l));
        }
        // Parent decoration runs last, after the extra trees and the seven grass attempts.
        super.decorate(worldIn, rand, pos);
    }
    
    @Override
    public WorldGenAbstractTree genBigTreeChance(final Random rand) {
        // nextInt(5) returns 1 to 4 four times in five, giving RARE; only a 0 gives COMMON.
        return (rand.nextInt(5) > 0) ? new WorldGenBigTree(TreeStyle.EnumType.RARE) : new WorldGenBigTree(TreeStyle.EnumType.COMMON);
    }
    
    @Override
    public void setupTreeTypes(final World world, final Random rand, final ChunkData chunk, final int currentTemperature, final int currentRainfall, final double seaLevel) {
        if (this.variant == 1 || this.variant == 2) {
            this.topBlock = Blocks.GRASS.getDefaultState();
            this.fillerBlock = Blocks.DIRT.getDefaultState();
            // Thresholds are checked from highest down. For example, seaLevel 2.0 gives podzol,
            // 0.0 gives coarse dirt, and -1.0 keeps grass.
            if (seaLevel > 1.75) {
                this.topBlock = Blocks.DIRT.getDefaultState().withProperty(BlockDirt.VARIANT, BlockDirt.DirtType.PODZOL);
            }
            else if (seaLevel > -0.95) {
                this.topBlock = Blocks.DIRT.getDefaultState().withProperty(BlockDirt.VARIANT, BlockDirt.DirtType.COARSE_DIRT);
            }
        }
        // Runs for every variant, so variants other than 1 and 2 use whatever top and filler
        // blocks are already set.
        this.generateTerrain(world, rand, chunk, currentTemperature, currentRainfall, seaLevel);
    }
    
    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    static {
        tallGrassFlower = new WorldGenTallGrass();
        rareFlower = new WorldGenShrub(false, true);
        commonFlower = new WorldGenShrub(false, false);
        DEFAULT_FLOWER = new WorldGenFlowers(false);
        defaultTree = new WorldGenTree(Blocks.LOG, 0);
    }
}
