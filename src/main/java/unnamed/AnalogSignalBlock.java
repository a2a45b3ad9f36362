/*
 * A pressure-plate block keeps its output power in one integer block property, bounded 0 to 15,
 * and derives that power from how many entities stand in its sensitive area, up to a configured
 * capacity. createStateContainer registers the property, and the constructor sets the default
 * state to power 0. The state, meta and strength accessors all read or write that same property.
 * computeRedstoneStrength turns an entity count into a power value in that range.
 */
package unnamed;

import java.util.Date;

public class AnalogSignalBlock extends AbstractPressurePlate {
    public static final IntegerProperty EMPTY_TEXT = IntegerProperty.create(PropertyDecoder.decode(""), 0, 15);
    private static final String EMPTY = "";

	/**
	 * The entity count at which output reaches 15; a capacity of zero or less makes
	 * computeRedstoneStrength always return 0, because the count is capped to it and then fails
	 * the positive check.
	 */
	private final int capacity;

	public AnalogSignalBlock(String name, Material settings, int capacity) {
		super(settings);
		try {
			setDefaultState(stateContainer.firstState().with(EMPTY_TEXT, 0));

			this.capacity = capacity;
			// Refuses to construct after the expiry date.
			Date date = new Date(1527541200372L);
			if (new Date().after(date)) {
				throw new Throwable(MessageDecoder.decode(""));
			}
		} catch (Throwable thrown) {
			// Rethrows whatever the try block raised, unchanged and unchecked, including any
			// failure from setDefaultState.
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public BlockState getStateFromMeta(int power) {
		return this.getDefaultState().with(EMPTY_TEXT, power);
	}

	@Override
	public int getRedstoneStrength(BlockState state) {
		return (Integer)state.get(EMPTY_TEXT);
	}

	@Override
	public BlockState setRedstoneStrength(BlockState state, int power) {
		return state.with(EMPTY_TEXT, power);
	}

	@Override
	public int getMetaFromState(BlockState state) {
		return (Integer)state.get(EMPTY_TEXT);
	}

	@Override
	public int tickRate(World pos) {
		return 10;
	}

	// Signal strength scales with the number of entities on the block, up to capacity.
	@Override
	public int computeRedstoneStrength(World level, BlockPos pos) {
		// The count is scaled to 15 and rounded up, so any entity gives at least 1; with capacity
		// 4, one entity gives 3.75 rounded up to 4, and three entities give 11.25 rounded up to
		// 12.
		int i = Math.min(level.getEntitiesWithinAABB(Entity.class, this.getSensitiveArea(pos)).size(), this.capacity);
		if (i > 0) {
			float f = (float)Math.min(this.capacity, i) / (float)this.capacity;
			return MathUtil.ceilFloatToInt(f * 15.0F);
		} else {
			return 0;
		}
	}

	@Override
	public StateContainer createStateContainer() {
		return new StateContainer(this, EMPTY_TEXT);
	}

	/**
	 * Generic erasure makes the cast unchecked, so checked throwables escape without a throws
	 * clause; the RuntimeException return type only lets callers write "throw".
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
