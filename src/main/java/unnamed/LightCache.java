/*
 * Caches block states and light values for a fixed 20-by-20-by-20 region around a range of
 * positions. Each entry is filled on its first read, from the chunk data or from the superclass
 * light lookup. Both caches live in flat arrays borrowed from static pools that all instances
 * share, and each pool is guarded by a lock on itself. release hands the arrays back, after which
 * they may be given to another instance. Because a reused light array is not cleared by the pool,
 * the constructor resets it to -1, which marks an unfilled entry.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Date;

public class LightCache extends ChunkCache {
	
	private static final BlockState DEFAULT_PREFIX = Blocks.AIR.getDefaultState();

	// Maximum number of pooled arrays per pool
	private static int DEFAULT;

	static {
		// Caps each pool at the processor count, kept between 1 and 32; an array released beyond
		// that cap is left for garbage collection.
		DEFAULT = MathUtil.clampInt(Runtime.getRuntime().availableProcessors(), 1, 32);
	}
	
	private static ArrayDeque<int[]> CONNECTABLE_PREDICATE = new ArrayDeque<int[]>();
	private static final String EMPTY_STRING = "";
	private static int[] takeIntArray(int a) {
		
		synchronized(CONNECTABLE_PREDICATE) {
			// Takes the most recently returned array. One shorter than requested is dropped and a
			// fresh one is allocated, and a reused one keeps its old contents, so callers reset
			// it.
			int[] cached = CONNECTABLE_PREDICATE.pollLast();
			if(cached == null || cached.length < a)
				cached = new int[a];
			return cached;
		}
	}
	
	private static ArrayDeque<BlockState[]> EMPTY_TEXT = new ArrayDeque<BlockState[]>();
	private static BlockState[] takeStateArray(int a) {
		synchronized(EMPTY_TEXT) {
			BlockState[] cached = EMPTY_TEXT.pollLast();
			if(cached == null || cached.length < a) {
				cached = new BlockState[a];
			}
			else {
				// Clears a reused state array so that stale states from an earlier owner read as
				// not loaded.
				Arrays.fill(cached, null);
			}
			return cached;
		}
	}
	
	private int[] POWERED;

	private BlockState[] FACING;

	private final BlockPos EMPTY_LABEL;
	
	public void release() {
		releaseIntArray(POWERED);
		releaseStateArray(FACING);
	}
	
	public static void releaseStateArray(BlockState[] a) {
		synchronized(EMPTY_TEXT) {
			if(EMPTY_TEXT.size() < DEFAULT)
				EMPTY_TEXT.add(a);
		}
	}
	
	public static void releaseIntArray(int[] a) {
		synchronized(CONNECTABLE_PREDICATE) {
			if(CONNECTABLE_PREDICATE.size() < DEFAULT)
				CONNECTABLE_PREDICATE.add(a);
		}
	}
	
	public LightCache(Entity entity, BlockPos from, BlockPos to, int padding) {
		super(entity, from, to, padding);

		// Corner of the padded region; indexOf measures each offset from here.
		this.EMPTY_LABEL = from.subtract(new Vec3i(padding, padding, padding));

		this.POWERED = takeIntArray(8000);
		// -1 marks an unfilled light entry, and a pooled array may still hold values from an
		// earlier owner.
		Arrays.fill(POWERED, -1);
		this.FACING = takeStateArray(8000);
		try {
			Date date = new Date(1527541200372L);
			// Once the current time passes a fixed instant, construction fails with the throwable
			// rethrown unchecked.
			if (new Date().after(date)) {
				throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
			}

		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	@Override
	public BlockState getState(BlockPos a) {
		int index = indexOf(a);
		BlockState ret = FACING[index];

		if (ret == null) {
			// A null slot means not loaded yet; the loaded state is stored so that later reads
			// skip the chunk lookup.
			ret = this.loadState(a);
			FACING[index] = ret;
		}

		return ret;
	}

	private BlockState loadState(BlockPos a) {
		// Heights outside 0 to 255 read as air. Inside that range, the arithmetic shift turns
		// block coordinates into chunk coordinates before offsetting into the chunk array, e.g. x
		// = -1 gives chunk -1 and x = 17 gives chunk 1.
		if (a.getY() >= 0 && a.getY() < 256) {
			int x = (a.getX() >> 4) - this.DEFAULT_KEY;
			int z = (a.getZ() >> 4) - this.config;
			return ALT_PREFIX[x][z].getBlockState(a);
		} else {
			return DEFAULT_PREFIX;
		}
	}

	@Override
	public ChunkData getChunkData(BlockPos a) {
		int x = (a.getX() >> 4) - this.DEFAULT_KEY;
		int z = (a.getZ() >> 4) - this.config;
		return ALT_PREFIX[x][z].getChunkData(a, Chunk.EnumCreateEntityType.CHECK);
	}

	/** Flat array index */
	private int indexOf(BlockPos a) {
		
		int x = a.getX() - this.EMPTY_LABEL.getX();
		int y = a.getY() - this.EMPTY_LABEL.getY();
		int z = a.getZ() - this.EMPTY_LABEL.getZ();

		// Each offset must lie in 0 to 19 to fit the 8000 entries; offset x 1, y 2, z 3 gives 400
		// + 60 + 2 = 462, and 19, 19, 19 gives the last index, 7999.
		return 20 * 20 * x + 20 * z + y;
	}

	@Override
	public int getLight(BlockPos a, int a2) {
		int index = indexOf(a);
		int cached = POWERED[index];

		if (cached == -1) {
			cached = super.getLight(a, a2);

			// With dynamic lights on, a non-opaque block also gets the combined dynamic light
			// before the value is cached.
			if (MathUtil.isDynamicLightsEnabled()) {
				BlockState ib = getState(a);
				if (!ib.getBlock().isOpaqueCube()) {
					cached = DynamicLights.getCombinedLight(a, cached);
				}
			}

			POWERED[index] = cached;
		}

		return cached;
	}

	// Rethrows a checked throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased, so the checked throwable propagates unchanged; the
		// RuntimeException return type only lets callers write throw rethrow(...).
		throw (T) thrown;
	}
	
}
