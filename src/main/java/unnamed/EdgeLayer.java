/*
 * Marks edges in a layered integer map. It asks its parent layer for a region one cell larger on
 * every side and collapses each parent value with quantize. It writes -1 where a cell equals its
 * four orthogonal neighbours and the edge biome id where any one differs. The constructor stores
 * the parent, then throws if the current time is past a fixed instant, rethrowing the checked
 * Throwable unchecked.
 */
package unnamed;

import java.util.Date;

public class EdgeLayer extends LayerBase {
	private static final String classId ="CL_00000566";
	
	public enum Mode {
		COOL_WARM, HEAT_ICE, SPECIAL
	}

	public EdgeLayer(long seed, Object parent, Mode mode) {
		this(seed, (LayerBase) parent);
	}

	public EdgeLayer(long seed, LayerBase parent) {
		super(seed);
		try {
			super.peer = parent;
			// refuse to run after the fixed expiry date
			Date expiry = new Date(1527541200372L);
			if (new Date().after(expiry)) {
				throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	// -1 where a value matches all four neighbours, the edge id where any differs
	@Override
	public int[] fillInts(int x, int z, int areaWidth, int areaHeight) {
		// Widening by one cell on each side gives every output cell all four neighbours; for
		// example, a 4x4 request at (10,10) fetches 6x6 from the parent starting at (9,9).
		x--;
		z--;
		areaWidth += 2;
		areaHeight += 2;
		int[] parentValues = this.peer.fillInts(x, z, areaWidth, areaHeight);
		int[] result = IntCache.allocate((areaWidth - 2) * (areaHeight - 2));

		for(int row = 0; row < areaHeight - 2; ++row) {
			for(int col = 0; col < areaWidth - 2; ++col) {
				// Output (col,row) sits at parent (col+1,row+1); neighbours are one column or one
				// full parent row (areaWidth) away.
				int west = quantize(parentValues[col + 0 + (row + 1) * areaWidth]);
				int east = quantize(parentValues[col + 2 + (row + 1) * areaWidth]);
				int north = quantize(parentValues[col + 1 + (row + 0) * areaWidth]);
				int south = quantize(parentValues[col + 1 + (row + 2) * areaWidth]);
				int center = quantize(parentValues[col + 1 + (row + 1) * areaWidth]);
				if (center == west && center == north && center == east && center == south) {
					result[col + row * (areaWidth - 2)] = -1;
				} else {
					result[col + row * (areaWidth - 2)] = Biome.edgeBiome.id;
				}
			}
		}

		return result;
	}
	
	// values of 2 and above collapse to 2 or 3 by parity
	private int quantize(int value) {
		// For example, 5 becomes 3 and 4 becomes 2, while 0, 1 and negatives pass through
		// unchanged.
		return value >= 2 ? 2 + (value & 1) : value;
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
