/*
 * Builds chunks that lay out every state of every registered block on a square grid. The static
 * initializer collects the states into DEFAULT_KEY and derives the grid side blue. getChunk writes
 * a base block at height 60 in each column and, wherever lookup finds a state, that state at
 * height 70. It then overwrites the chunk's id bytes from the world's getBlocks result. Most other
 * store methods return constants or do nothing, and the constructor throws once the clock passes a
 * fixed instant.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.Date;
import java.util.List;

public class EmptyTileStore implements TileStore {

    /**
     * The list is filled once at class load, in the iteration order of Block.BLOCKS, and grid
     * indices refer to positions in it.
     */
    private static final List DEFAULT_KEY;

    /**
     * For example, 1000 states give sqrt of about 31.6, which rounds up to a side of 32.
     */
    private static final int blue;

    private static final String ALT_PREFIX = "";

    private final Level config;

    /**
     * Instantiates a new {@link EmptyTileStore}
     */
    public EmptyTileStore(final Level lvl) {
        try {
            config = lvl;
            // stops working after a fixed date
            final Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(ExpiryText.decode(""));
            }
        } catch (final Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public boolean canStay(final TileStore store, final Chunk chn, final int tx, final int tz) {
        return false;
    }

    @Override
    public void moveTo(final TileStore target, final int tx, final int tz) {
    }

    @Override
    public boolean isLoaded(final int x, final int z) {
        return true;
    }

    /**
     * The search runs against the chunk the stored level returns for pos, not against a chunk
     * generated here.
     */
    @Override
    public List findAll(final TileFilter box, final BlockPos pos) {
        return config.chunkAt(pos)
                .lookupTile(box);
    }

    @Override
    public boolean canPlace(final boolean b, final ProgressListener v) {
        return true;
    }

    @Override
    public Chunk getTile(final BlockPos pos) {
        // Shifting right by 4 floor-divides by 16, so block x = -1 maps to chunk -1 rather than 0.
        return getChunk(pos.getX() >> 4, pos.getZ() >> 4);
    }

    @Override
    public int getSize() {
        return 0;
    }

    @Override
    public void clear() {
    }

    @Override
    public String describe() {
        return GeneratorText.decode("");
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public Chunk getChunk(final int x, final int z) {
        // A new ChunkData is built on every call and nothing is cached.
        final ChunkData data = new ChunkData();
        for (int i = 0; i < 16; i++) {
            for (int i3 = 0; i3 < 16; i3++) {
                int ix = x * 16 + i;
                int iz = z * 16 + i3;
                // All 256 columns get the base block at height 60, whether or not a state sits
                // above it.
                data.set(i, 60, i3, Blocks.EMPTY_BLOCK.defaultState());
                final BlockState tile = lookup(ix, iz);
                if (tile != null) {
                    data.set(i, 70, i3, tile);
                }
            }
        }
        final Chunk c = new Chunk(config, data, x, z);
        c.prepare();
        // The world's tile array is read index for index against the chunk's byte array, so it
        // must be at least as long as getBytes().
        final Tile[] tiles = config.getWorld()
                .getBlocks(null, x * 16, z * 16, 16, 16);
        final byte[] ids = c.getBytes();
        for (int i0 = 0; i0 < ids.length; i0++) {
            ids[i0] = (byte) tiles[i0].id;
        }
        // prepare runs a second time after the id bytes are overwritten.
        c.prepare();
        return c;
    }

    static {
        DEFAULT_KEY = Lists.newArrayList();
        for (final Block block : Block.BLOCKS) {
            EmptyTileStore.DEFAULT_KEY.addAll(block.getStateDefinition()
                    .getStates());
        }
        // side length of the square grid that holds every state
        blue = MathHelper.ceilFloatToInt(MathHelper.sqrt(EmptyTileStore.DEFAULT_KEY.size()));
    }

    /**
     * Returns the state laid out at the given column; states sit on odd
     * coordinates only, anything else gives null.
     */
    public static BlockState lookup(int ix, int iz) {
        BlockState ent = null;
        // Only strictly positive coordinates can hold a state; zero or negative gives null.
        if ((ix > 0) && (iz > 0)) {
            if ((ix % 2 != 0) && (iz % 2 != 0)) {
                // Odd coordinates are halved by integer division, so world 7 becomes grid 3, which
                // leaves one empty column between neighbouring states.
                ix /= 2;
                iz /= 2;
                if ((ix <= blue) && (iz <= blue)) {
                    // The index is row-major. With blue 32, world (7, 5) becomes grid (3, 2) and
                    // index 3 * 32 + 2 = 98. Grid values up to blue can push the index past the
                    // list, and the size check catches that.
                    final int i = MathHelper.absInt(ix * EmptyTileStore.blue + iz);
                    if (i < EmptyTileStore.DEFAULT_KEY.size()) {
                        ent = (BlockState) EmptyTileStore.DEFAULT_KEY.get(i);
                    }
                }
            }
        }
        return ent;
    }

    @Override
    public void setTile(final Chunk chn, final int x, final int z) {
    }

    @Override
    public BlockPos findOne(final Level server, final String d, final BlockPos pos) {
        return null;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable error) throws T {
        throw (T) error;
    }
}
