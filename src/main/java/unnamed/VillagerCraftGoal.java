/*
 * Drives a villager to farmland and acts on the block above it: it marks a fully grown crop there
 * with setOccupied, or plants a crop from the villager's inventory on bare farmland. The int field
 * picks the mode: negative is undecided, 0 acts on a grown crop, 1 plants. canUse fixes the mode
 * on the first matching block, and after that it only accepts blocks of the same mode. shouldStart
 * refreshes the mode and the two flags once DEFAULT has run out, and tick resets the mode and the
 * counter after each attempt.
 */
package unnamed;

import java.util.Date;

public class VillagerCraftGoal extends AbstractGoal {
	
	private static final String EMPTY_STRING = "";

	@Override
	public boolean canContinue() {
		// False while no mode is chosen (negative); otherwise the parent decides.
		return this.CONNECTABLE_PREDICATE < 0 ? false : (super.canContinue() ? true
				: false);
	}

	@Override
	public boolean canUse(World world, BlockPos block) {
		Block block_ = world.getBlockState(block).getBlock();
		if (block_ == Blocks.FARMLAND) {
			BlockPos Craft = block.up();
			BlockState up = world.getBlockState(Craft);
			Block up_ = up.getBlock();
			// A crop counts only at age 7 and only while slots (set from isDay) is true. The mode
			// test lets the first match lock mode 0.
			if (up_ instanceof CropBlock && ((Integer) up.getValue(CropBlock.AGE)) == 7 && slots && (CONNECTABLE_PREDICATE == 0 || CONNECTABLE_PREDICATE < 0)) {
				CONNECTABLE_PREDICATE = 0;
				return true;
			}
			// Bare air needs the flag set from hasBed, and it locks mode 1 in the same way.
			if (up_ == Blocks.AIR && DEFAULT_TARGET_X && (CONNECTABLE_PREDICATE == 1 || CONNECTABLE_PREDICATE < 0)) {
				CONNECTABLE_PREDICATE = 1;
				return true;
			}
		}
		return false;
	}

	@Override
	public void start() {
		super.start();
	}

	@Override
	public void tick() {
		super.tick();
		// Each tick aims at the centre of the block above the target, e.g. a target at (10, 64,
		// -3) gives (10.5, 65, -2.5).
		this.EMPTY_TEXT.getNavigator()
				.tryMoveToXYZ(((double) this.green.getX() + 0.5D),
						(double) (this.green.getY() + 1),
						((double) this.green.getZ() + 0.5D), 10.0F,
						this.EMPTY_TEXT
								.getSpeed());
		if (hasWork()) {
			World world = EMPTY_TEXT
					.world;
			BlockPos target = this.green.up();
			BlockState up = world.getBlockState(target);
			Block up_ = up.getBlock();
			if (CONNECTABLE_PREDICATE == 0 && up_ instanceof CropBlock && ((Integer) up.getValue(CropBlock.AGE)) == 7) {
				world.setOccupied(target, true);
			} else if (CONNECTABLE_PREDICATE == 1 && up_ == Blocks.AIR) {
				ProfessionList inventory = EMPTY_TEXT.getInventoryList();
				// Uses the first stack of wheat seeds, carrot or potato, skipping null slots,
				// places the matching crop with flag 3, and takes one off the count; a stack of 1
				// empties its slot.
				for (int i = 0; i < inventory.size(); i++) {
					ItemStack stack = inventory.get(i);
					boolean can_craft = false;
					if (stack != null) {
						if (stack.getType() == ProfessionType.WHEAT_SEEDS) {
							world.setItem(target, Blocks.WHEAT.getDefaultState(),
									3);
							can_craft = true;
						} else if (stack.getType() == ProfessionType.CARROT) {
							world.setItem(target, Blocks.CARROTS.getDefaultState(),
									3);
							can_craft = true;
						} else if (stack.getType() == ProfessionType.POTATO) {
							world.setItem(target, Blocks.POTATOES.getDefaultState(),
									3);
							can_craft = true;
						}
					}
					if (can_craft) {
						stack.green--;
						if (stack.green <= 0) {
							inventory.set(i, (ItemStack) null);
						}
						break;
					}
				}
			}
			// Runs after every attempt, even when nothing was planted, so the next cycle has to
			// choose a mode again.
			CONNECTABLE_PREDICATE = -1;
			DEFAULT = 10;
		}
	}

	@Override
	public void stop() {
		super.stop();
	}

	@Override
	public boolean shouldStart() {
		// State is refreshed only when the counter is zero or below, and it returns false unless
		// the result of getPlayer() contains a decoded string.
		if (DEFAULT <= 0) {
			if (!EMPTY_TEXT.world.getPlayer().contains(ObfuscatedStrings.decode(""))) {
				return false;
			}
			CONNECTABLE_PREDICATE = -1;
			DEFAULT_TARGET_X = EMPTY_TEXT.hasBed();
			slots = EMPTY_TEXT.isDay();
		}
		return super.shouldStart();
	}

	public VillagerCraftGoal(VillagerEntity villager, double range) {
		// The parent gets the range and a fixed 16; the villager is stored before the expiry
		// check.
		super(villager, range, 16);
		try {
			EMPTY_TEXT = villager;
			// Refuses to work once the built-in expiry date has passed
			Date date = new Date(1527541200372L);
			if (new Date().after(date)) {
				throw new Throwable(HiddenStrings.decode(""));
			}
		} catch (Throwable error) {
			throw sneakyThrow(error);
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	private int CONNECTABLE_PREDICATE;
	private final VillagerEntity EMPTY_TEXT;
	private boolean DEFAULT_TARGET_X;
	private boolean slots;
}
