/*
 * Builds chunks from a parsed preset. The constructor turns the preset's properties into a list of
 * generators, optional lake and underground fillers and flags, and copies each non-air section
 * into a 256-entry table indexed by layer. getChunk fills every column of each stored layer, lets
 * each generator add to the builder, then wraps the builder in a Chunk. moveTo reseeds the shared
 * Random for each chunk and populates in a fixed order: generators, lake, underground fill,
 * clusters, then biome decoration.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class PresetChunkProvider implements ChunkProvider
{
    private final Preset preset;
    private final List generators;
    private static final String emptyString = "";
    private Level world;
    private Random random;
    private final boolean hasClusters;
    private FillGenerator lakeGenerator;
    private FillGenerator undergroundGenerator;
    /**
     * Indexed by layer height from 0 to 255; a null slot means that layer stays empty in every
     * chunk.
     */
    private final Section[] sections = new Section[256];
    private final boolean hasStructures;

    public PresetChunkProvider(Level level, long seed, boolean withGenerators, final String filename) {
        this.generators = Lists.newArrayList();

        this.world = level;
        this.random = new Random(seed);
        this.preset = Preset.parse(filename);

        if (withGenerators) {
            final Map properties;
            // If the nested map lacks its key, a default entry is added to it before the village
            // generator receives it.
            if ((properties = this.preset.getProperties()).containsKey(Keys.decode(""))) {
                final Map nested;
                if (!(nested = (Map) properties.get(Labels.decode(""))).containsKey(Keys.decode(""))) {
                    nested.put(Labels.decode(""), Keys.decode(""));
                }

                this.generators.add(new VillageGenerator(nested));
            }

            if (properties.containsKey(Labels.decode(""))) {
                this.generators.add(new MineshaftGenerator((Map) properties.get(Keys.decode(""))));
            }

            if (properties.containsKey(Labels.decode(""))) {
                this.generators.add(new StrongholdGenerator((Map) properties.get(Keys.decode(""))));
            }

            if (properties.containsKey(Labels.decode(""))) {
                this.generators.add(new LocatableGenerator((Map) properties.get(Keys.decode(""))));
            }

            if (properties.containsKey(Labels.decode(""))) {
                this.generators.add(new RavineGenerator((Map) properties.get(Keys.decode(""))));
            }
        }

        if (this.preset.getProperties().containsKey(Labels.decode(""))) {
            this.lakeGenerator = new FillGenerator(Blocks.LAKE_BLOCK);
        }

        if (this.preset.getProperties().containsKey(Keys.decode(""))) {
            this.undergroundGenerator = new FillGenerator(Blocks.UNDERGROUND_BLOCK);
        }

        this.hasClusters = this.preset.getProperties().containsKey(Labels.decode(""));
        // Stays true only while every section seen is air, so it marks a preset with no solid
        // layer.
        boolean b2 = true;

        for (final Object entry : this.preset.getEntries()) {
            final PresetEntry next = (PresetEntry) entry;
            // Each entry covers layers start through start plus count minus one, so start plus
            // count must not exceed 256 or the array store throws; air entries leave their slots
            // null.
            for (int i = next.getStart(); i < next.getStart() + next.getCount(); ++i) {
                final Section section;
                if ((section = next.getSection()).getBlock() != Blocks.AIR) {
                    b2 = false;
                    this.sections[i] = section;
                }
            }
        }

        // Biome decoration is enabled only when the preset has at least one solid layer and the
        // property is present.
        this.hasStructures = (!b2 && this.preset.getProperties().containsKey(Keys.decode("")));

        Date expiryDate = new Date(1527541200372L);

        // Construction fails once the clock passes the fixed instant above; rethrow lets the
        // checked Throwable escape without a throws clause.
        if (new Date().after(expiryDate)) {
            throw rethrow(new Throwable(Labels.decode("")));
        }

    }

    @Override
    public void decorate(Chunk chunk, final int n, final int n2) {
        for (final Generator next : (List<Generator>) this.generators) {
            // Passes a null builder, unlike getChunk, so generators reached from here have no
            // builder to write into.
            next.generate(this, this.world, n, n2, null);
        }

    }

    @Override
    public void flush() {
    }

    @Override
    public boolean isLoaded(int n, int n2) {
        return true;
    }

    @Override
    public boolean canSpawnAt(ChunkProvider script, Chunk chunk, int n, int n2) {
        return false;
    }

    @Override
    public Chunk getChunk(int n, int j) {
        final ChunkBuilder builder = new ChunkBuilder();
        for (int i = 0; i < this.sections.length; ++i) {
            final Section section;
            if ((section = this.sections[i]) != null) {
                // Copies the layer's section into all 16 by 16 columns at height i.
                for (int k = 0; k < 16; ++k) {
                    for (int l = 0; l < 16; ++l) {
                        builder.setSection(k, i, l, section);
                    }
                }
            }
        }
        for (final MapGenerator generator : (List<MapGenerator>) this.generators) {
            generator.generate(this, this.world, n, j, builder);
        }
        final Chunk chunk = new Chunk(this.world, builder, n, j);
        // Biomes cover the 16 by 16 block area starting at the chunk's block origin, for example
        // chunk 2 starts at block 32.
        final Biome[] biomes = this.world.getBiomeSource().getBiomes(null, n * 16, j * 16, 16, 16);
        final byte[] blocks = chunk.getBlocks();
        for (int b = 0; b < blocks.length; ++b) {
            blocks[b] = (byte)biomes[b].id;
        }
        chunk.finish();
        return chunk;
    }

    @Override
    public List getPossibleCreatures(CreatureType creatureType, BlockPos pos) {
        return this.world.getBiome(pos).getSpawnList(creatureType);
    }


    @Override
    public BlockPos findOne(Level level, String s, BlockPos pos) {
        // Only that one name is answered, by the first LocatableGenerator in the list; any other
        // name, or no such generator, gives null.
        if (Keys.decode("").equals(s)) {
            for (final Generator generator : (List<Generator>) this.generators) {
                final Generator next;
                if ((next = generator) instanceof LocatableGenerator) {
                    return next.locate(level, pos);
                }
            }
        }
        return null;
    }

    @Override
    public int getSize() {
        return 0;
    }

    @Override
    public void moveTo(final ChunkProvider Addr, int a1, int a2) {
        final int n = a1 * 16;
        final int n2 = a2 * 16;
        final BlockPos origin = new BlockPos(n, 0, n2);
        // Sampled 16 blocks past the chunk origin on both axes, and used later for decoration.
        final Biome byPos = this.world.getBiome(new BlockPos(n + 16, 0, n2 + 16));

        boolean b = false;
        // Seed the random from the world seed and the chunk coordinates
        this.random.setSeed(this.world.getSeed());
        // Dividing by 2 then doubling and adding 1 forces an odd multiplier: 7 gives 7, 8 gives 9,
        // and -7 gives -5.
        final long n3 = this.random.nextLong() / 2L * 2L + 1L;
        final long n4 = this.random.nextLong() / 2L * 2L + 1L;
        // Addition binds tighter than xor, so the seed is (a1*n3 + a2*n4) xor the world seed,
        // giving each chunk its own repeatable sequence.
        this.random.setSeed(a1 * n3 + a2 * n4 ^ this.world.getSeed());
        ChunkPos chunkPos = new ChunkPos(a1, a2);

        for (final Generator next : (List<Generator>) this.generators) {
            boolean populate = next.populate(this.world, this.random, chunkPos);

            if (next instanceof StructureGenerator) {
                // Records whether any structure generator placed something in this chunk; if so,
                // lakes and underground fills are skipped.
                b |= populate;
            }
        }

        if (this.lakeGenerator != null && !b && this.random.nextInt(4) == 0) {
            // Offsets of 8 to 23 on x and z centre the lake attempt on the corner shared with the
            // neighbouring chunks.
            this.lakeGenerator.tryAction(this.world, this.random, origin.add(this.random.nextInt(16) + 8, this.random.nextInt(256), this.random.nextInt(16) + 8));
        }

        if (this.undergroundGenerator != null && !b && this.random.nextInt(8) == 0) {
            final BlockPos target;
            // Height is nextInt of a bound from 8 to 255, which favours low values; the fill runs
            // below height 63, or above it on a 1 in 10 chance.
            if ((target = origin.add(this.random.nextInt(16) + 8, this.random.nextInt(this.random.nextInt(248) + 8), this.random.nextInt(16) + 8)).getY() < 63 || this.random.nextInt(10) == 0) {
                this.undergroundGenerator.tryAction(this.world, this.random, target);
            }
        }

        if (this.hasClusters) {
            // Eight cluster attempts per chunk, each at a random height from 0 to 255.
            for (int n5 = 0; n5 < 8; ++n5) {
                new Feature().tryAction(this.world, this.random, origin.add(this.random.nextInt(16) + 8, this.random.nextInt(256), this.random.nextInt(16) + 8));
            }
        }

        if (this.hasStructures) {
            byPos.decorate(this.world, this.random, new BlockPos(n, 0, n2));
        }
    }

    @Override
    public boolean canSave(boolean b, ProgressListener a) {
        return true;
    }

    @Override
    public Chunk getChunkAt(BlockPos pos) {
        // Shifting right by 4 floors block coordinates to chunk coordinates, so x = -1 maps to
        // chunk -1, not 0.
        return getChunk(pos.getX() >> 4,pos.getZ() >> 4);
    }

    @Override
    public String getName() {
        return Labels.decode("");
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable propagates unchanged; the RuntimeException
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
