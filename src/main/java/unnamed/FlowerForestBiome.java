/*
 * A biome that adds a horse spawn entry, sets spawn counts, picks between two tree generators and
 * places grass-type plants before the base decoration runs. createMutation builds the nested
 * Mutated variant, which takes its climate and heights from this biome, chooses surface blocks by
 * noise and passes decoration to spawnCounts. Each constructor throws once the current time passes
 * a fixed instant.
 */
package unnamed;

import java.util.Date;
import java.util.Random;

public class FlowerForestBiome extends Biome {
    private static final String EMPTY_TEXT = "";
    private static final CommonTreeGenerator EMPTY;

    public FlowerForestBiome(final int id) {
        super(id);
        try {
            // The entry gets the values 1, 2 and 6, and the three spawnCounts fields get 1, 4 and
            // 20; Mutated sets the same fields to 2, 2 and 5.
            this.spawnList.add(new SpawnListEntry(Horse.class, 1, 2, 6));
            this.spawnCounts.cobbleEntry = 1;
            this.spawnCounts.ready = 2 * 2;
            this.spawnCounts.goldEntry = 5 * 4;
            Date date = new Date(1527541200372L);
            // Any Throwable raised in this block, including the one below, reaches the catch and
            // leaves the constructor unchanged through rethrow.
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public Biome createMutation(final int id) {
        Mutated mutated = new Mutated(id, this);
        // Temperature moves halfway toward 1.0, and both heights are halved and then raised. For
        // example, 0.7, 0.1 and 0.2 become 0.85, 0.35 and 1.3.
        mutated.temperature = (this.temperature + 1.0F) * 0.5F;
        mutated.minHeight = this.minHeight * 0.5F + 0.3F;
        mutated.maxHeight = this.maxHeight * 0.5F + 1.2F;
        return mutated;
    }

    @Override
    public TreeGenerator pickRandomEntry(final Random random) {
        // nextInt(5) gives 0 to 4, so four draws in five return the shared static generator, and
        // only a 0 returns this instance's emptyEntry.
        if (random.nextInt(5) > 0) {
            return EMPTY;
        }
        return this.emptyEntry;
    }

    @Override
    public void decorate(final World world, final Random random, final ChunkPos pos) {
        // The plant type is set before the seven placements. x and z fall in 8 to 23, and y runs
        // from 0 up to one less than the size plus 32, so a size of 64 allows 0 to 95.
        this.flowerBlock.setPlantType(PlantBlock.EnumPlantType.GRASS);
        for (int i = 0; i < 7; ++i) {
            int x = random.nextInt(16) + 8;
            int z = random.nextInt(16) + 8;
            int y = random.nextInt(world.getHeight(pos.getPos(x, 0, z)).size() + 32);
            this.flowerBlock.generate(world, random, pos.getPos(x, y, z));
        }
        super.decorate(world, random, pos);
    }

    // Throws the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable leaves as it is, whether checked or
        // not; the return type only lets callers write throw.
        throw (T) thrown;
    }

    static {
        EMPTY = new CommonTreeGenerator(false);
    }

    public static class Mutated extends BiomeVariant {
        private static final String EMPTY_LABEL = "";

        public Mutated(final int id, final Biome parent) {
            super(id, parent);
            try {
                this.spawnCounts.cobbleEntry = 2;
                this.spawnCounts.ready = 2 * 1;
                this.spawnCounts.goldEntry = 5 * 1;
                Date date = new Date(1527541200372L);
                if (new Date().after(date)) {
                    throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                }
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }

        @Override
        public void buildSurface(final World world, final Random random, final ChunkPrimer primer, final int x, final int z, final double noise) {
            // The defaults are reset on every call because topBlock and fillerBlock are fields
            // that keep the previous column's choice.
            this.topBlock = Blocks.GRASS.getDefaultState();
            this.fillerBlock = Blocks.DIRT.getDefaultState();
            // Noise above 1.75 gives stone top and filler. Noise above -0.5 and up to 1.75 gives
            // coarse dirt over dirt. Anything lower keeps grass over dirt.
            if (noise > 1.75) {
                this.topBlock = Blocks.STONE.getDefaultState();
                this.fillerBlock = Blocks.STONE.getDefaultState();
            }
            else if (noise > -0.5) {
                this.topBlock = Blocks.DIRT.getDefaultState().withProperty(FlowerType.VARIANT, FlowerType.DirtType.COARSE);
            }
            this.superBuildSurface(world, random, primer, x, z, noise);
        }

        @Override
        public void decorate(final World world, final Random random, final ChunkPos pos) {
            // Neither the plant loop nor the parent's decorate runs here; all decoration goes
            // through spawnCounts, with this variant passed in.
            this.spawnCounts.decorate(world, random, this, pos);
        }

        // Throws the given throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
