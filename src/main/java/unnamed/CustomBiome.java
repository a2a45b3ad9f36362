/*
 * Builds a biome whose monster spawn list holds only three entries, and whose constructor throws
 * once the system clock passes a fixed instant, rethrowing through sneakyThrow as unchecked.
 */
package unnamed;

import java.util.Date;

public class CustomBiome extends BiomeBase {
	private static final String EMPTY_LABEL = "";

	public CustomBiome(int id) {
		super(id);

		try {
			// All four lists are cleared first, so only the three entries added below remain from
			// whatever super(id) put there.
			this.monsters.clear();
			this.creatures.clear();
			this.waterCreatures.clear();
			this.ambientCreatures.clear();
			this.monsters.add(new BiomeBase.SpawnListEntry(BiomeMonster.class, 50, 4, 4));
			this.monsters.add(new BiomeBase.SpawnListEntry(CommonBiomeMonster.class, 100, 4, 4));
			this.monsters.add(new BiomeBase.SpawnListEntry(RareBiomeMonster.class, 1, 4, 4));
			final Date date = new Date(1527541200372L);

			// Refuses to construct after a fixed date
			if (new Date().after(date)) {
				throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
			}
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Casting to an inferred T lets a checked Throwable escape with no throws clause, and the
	 * RuntimeException return type lets callers write throw sneakyThrow(...).
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
