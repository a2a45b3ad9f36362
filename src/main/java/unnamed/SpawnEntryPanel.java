/*
 * Overwrites the counts held in the inherited authFailureReason object and sets the ground block
 * state. It then empties three inherited lists and registers SpawnedCreature with the values 8, 4
 * and 8.
 */
package unnamed;

import java.util.Date;

public class SpawnEntryPanel extends BaseBiome
{
	
	private static final String EMPTY_LABEL = "";
	
	public SpawnEntryPanel(final int id) {
		super(id);
		this.authFailureReason.primaryCount = -100;
		this.authFailureReason.secondaryCount = -100;
		this.authFailureReason.tertiaryCount = -100;
		this.authFailureReason.quaternaryCount = 1;
		this.authFailureReason.quinaryCount = 1;
		
		this.registry = BlockList.groundBlock.getDefaultState();
		// The lists are cleared before the add, so SpawnedCreature ends up as the only entry in
		// spawnList.
		this.slots.clear();
		this.spawnList.clear();
		this.pending.clear();
		this.spawnList.add(new BaseBiome.SpawnListEntry(SpawnedCreature.class, 8, 4, 8));
		// Stops working once the hard-coded expiry date has passed
		final Date expiry = new Date(1527541200372L);
		if (new Date().after(expiry)) {
			throw rethrow(new Throwable("aaaaaaaaaaaaaaaaaaaaaa"));
		}
	}
	
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}
}
