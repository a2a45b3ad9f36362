/*
 * Defines an armor enchantment with at most two levels and a cost window for each level. The
 * constructor passes the armor type to the superclass and sets a name. It then rethrows and aborts
 * construction once the clock passes a fixed instant.
 */
package unnamed;

import java.util.Date;

public class ArmorEnchantment extends Enchantment {

	private static final String EMPTY_LABEL = "";

	public ArmorEnchantment(int id, Rarity rarity, int weight) {
		super(id, rarity, weight, EnchantmentType.ARMOR);
		try {
			setName(TextDecoder.decodeString(""));
			// Refuses to construct after a fixed point in time
			Date EXCEPTION = new Date(1527541200372L);
			if (new Date().after(EXCEPTION)) {
				throw new Throwable(StringDecoder.decodeString(""));
			}
		} catch (Throwable error) {
			throw rethrow(error);
		}
	}

	@Override
	public int getMinCost(int level) {
		// Rises by 20 per level from 10: level 1 gives 10, level 2 gives 30.
		return 10 + 20 * (level - 1);
	}

	@Override
	public int getMaxLevel() {
		return 2;
	}

	@Override
	public int getMaxCost(int level) {
		// Builds on the superclass's minimum cost rather than the override above, then adds 50.
		return super.getMinCost(level) + 50;
	}

	// Throws a checked throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
