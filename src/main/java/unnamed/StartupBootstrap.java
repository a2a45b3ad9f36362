/*
 * Bootstraps the game's static registries once, then fills the dispenser registry with a behavior
 * for each supported item. initialize checks and sets the ready flag. If debug logging is on, it
 * wraps stderr and stdout in logging streams. It then registers blocks, fire, items and stats, and
 * calls registerEntries last. Each behavior is an anonymous subclass whose instance initializer,
 * like the constructor, throws once the clock passes a fixed timestamp. registerEntries rethrows
 * any such throwable unchecked through rethrow. Several behaviors keep a succeeded flag that
 * dispenseStack writes and playDispenseSound reads.
 */
package unnamed;

import com.mojang.authlib.GameProfile;

import java.io.PrintStream;
import java.util.Date;
import java.util.Random;
import java.util.UUID;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class StartupBootstrap {

	private static final String DEFAULT_KEY = "";

	/**
	 * Its debug level alone decides whether initialize redirects the standard streams.
	 */
	private static final Logger LOGGER = LogManager.getLogger();

	/**
	 * Set to true at the start of initialize, before any registration, so a second call skips
	 * everything. If a registration step throws, the flag stays true and later calls do not retry.
	 */
	private static boolean ready;
	/**
	 * Captured when the class loads, before any redirection. printLine and the wrapped stdout
	 * therefore both write to the original console stream, not to a logging wrapper.
	 */
	private static final PrintStream STDOUT = System.out;

	static {
		ready = false;
	}

	/**
	 * Declared to throw Throwable, so every caller must catch or declare it.
	 */
	public StartupBootstrap() throws Throwable {
		// Refuses to run once the built-in expiry date has passed.
		Date date = new Date(1527541200372L);
		// Date.after compares millisecond values strictly, so a current time equal to the
		// timestamp still passes.
		if (new Date().after(date)) {
			throw new Throwable(StreamStrings.decode(""));
		}
	}

	public static boolean isReady() {
		if (!ready) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Stores one behavior per item into DispenserBlock.registry. The only shared instance is the
	 * bucket behavior used for both lava and water buckets.
	 */
	public static void registerEntries() {
		// The instance initializers below may throw checked exceptions; they are rethrown unchecked.
		try {
			DispenserBlock.registry.store(Items.ARROW,
					new ProjectileDispenseBehavior() {

						private static final String EMPTY = "";

						{
							// Same timestamp check as the constructor. Because it sits in an
							// instance initializer, the throwable escapes while the anonymous
							// object is built and before store is called.
							Date date = new Date(1527541200372L);
							if (new Date().after(date)) {
								throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
							}
						}

						@Override
						public Projectile getProjectileEntity(World world, Position position) {
							ArrowEntity arrow = new ArrowEntity(
									world, position.getX(), position.getY(), position.getZ());
							arrow.canBePickedUp = 1;
							return arrow;
						}
					});
			DispenserBlock.registry.store(Items.EGG,
					new ProjectileDispenseBehavior() {

						private static final String EMPTY = "";

						{
							Date date = new Date(1527541200372L);
							if (new Date().after(date)) {
								throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
							}
						}

						@Override
						public Projectile getProjectileEntity(World world, Position position) {
							return new EggEntity(
									world, position.getX(), position.getY(), position.getZ());
						}
					});
			DispenserBlock.registry.store(Items.SNOWBALL,
					new ProjectileDispenseBehavior() {

						private static final String EMPTY = "";

						{
							Date date = new Date(1527541200372L);
							if (new Date().after(date)) {
								throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
							}
						}

						@Override
						public Projectile getProjectileEntity(World world, Position position) {
							return new SnowballEntity(
									world, position.getX(), position.getY(), position.getZ());
						}
					});
			DispenserBlock.registry.store(Items.EXPERIENCE_BOTTLE,
					new ProjectileDispenseBehavior() {

						private static final String EMPTY = "";

						{
							Date date = new Date(1527541200372L);
							if (new Date().after(date)) {
								throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
							}
						}

						@Override
						public Projectile getProjectileEntity(World world, Position position) {
							return new ExperienceBottleEntity(
									world, position.getX(), position.getY(), position.getZ());
						}

						@Override
						public float getProjectileInaccuracy() {
							// Halves the inherited inaccuracy and raises the inherited velocity by
							// a quarter. For example, base values of 6.0 and 1.1 become 3.0 and
							// 1.375.
							return super.getProjectileInaccuracy() * 0.5F;
						}

						@Override
						public float getProjectileVelocity() {
							return super.getProjectileVelocity() * 1.25F;
						}
					});
			DispenserBlock.registry.store(Items.POTION,
					new StartupBootstrap$9());
			DispenserBlock.registry.store(Items.SPAWN_EGG,
					new DefaultDispenseBehavior() {

						private static final String EMPTY = "";

						{
							Date date = new Date(1527541200372L);
							if (new Date().after(date)) {
								throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
							}
						}

						@Override
						public ItemStack dispenseStack(BlockSource source, ItemStack stack) {
							// The spawn point is one block in front of the dispenser along x and
							// z, at the dispenser block's y plus 0.2. The stack metadata selects
							// the creature.
							Facing facing = DispenserBlock.getFacing(source.getBlockMetadata());
							double x = source.getX() + facing.getFrontOffsetX();
							double y = source.getBlockPos().getY() + 0.2F;
							double z = source.getZ() + facing.getFrontOffsetZ();
							Entity entity = SpawnEggItem
									.spawnCreature(source.getWorld(), stack.getMetadata(), x, y, z);
							if (entity instanceof LivingEntity) {
								if (stack.hasDisplayName()) {
									((MobEntity) entity)
											.setCustomNameTag(stack.getDisplayName());
								}
							}
							// Takes one item off the stack; the reduced stack is what the
							// dispenser keeps.
							stack.splitStack(1);
							return stack;
						}
					});
			DispenserBlock.registry.store(Items.FIREWORKS,
					new DefaultDispenseBehavior() {

						private static final String EMPTY = "";

						{
							Date date = new Date(1527541200372L);
							if (new Date().after(date)) {
								throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
							}
						}

						@Override
						public ItemStack dispenseStack(BlockSource source, ItemStack stack) {
							Facing facing = DispenserBlock.getFacing(source.getBlockMetadata());
							double x = source.getX() + facing.getFrontOffsetX();
							double y = source.getBlockPos().getY() + 0.2F;
							double z = source.getZ() + facing.getFrontOffsetZ();
							FireworkRocketEntity rocket = new FireworkRocketEntity(
									source.getWorld(), x, y, z, stack);
							source.getWorld().spawnEntity(rocket);
							stack.splitStack(1);
							return stack;
						}

						@Override
						public void playDispenseSound(BlockSource source) {
							source.getWorld().playEvent(1002, source.getBlockPos(), 0);
						}
					});
			DispenserBlock.registry.store(Items.FIRE_CHARGE,
					new DefaultDispenseBehavior() {

						private static final String EMPTY = "";

						{
							Date date = new Date(1527541200372L);
							if (new Date().after(date)) {
								throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
							}
						}

						@Override
						public ItemStack dispenseStack(BlockSource source, ItemStack stack) {
							Facing facing = DispenserBlock.getFacing(source.getBlockMetadata());
							Position position = DispenserBlock.getDispensePosition(source);
							double x = position.getX() + facing.getFrontOffsetX() * 0.3F;
							double y = position.getY() + facing.getFrontOffsetX() * 0.3F;
							double z = position.getZ() + facing.getFrontOffsetZ() * 0.3F;
							World world = source.getWorld();
							Random random = world.rand;
							// Each velocity component is the facing offset plus Gaussian noise
							// with standard deviation 0.05. Facing east, with offsets 1, 0, 0,
							// gives dx near 1 and dy and dz near 0.
							double dx = random.nextGaussian() * 0.05 + facing.getFrontOffsetX();
							double dy = random.nextGaussian() * 0.05 + facing.getFrontOffsetY();
							double dz = random.nextGaussian() * 0.05 + facing.getFrontOffsetZ();
							world.spawnEntity(
									new SmallFireballEntity(
											world, x, y, z, dx, dy, dz));
							stack.splitStack(1);
							return stack;
						}

						@Override
						public void playDispenseSound(BlockSource source) {
							source.getWorld().playEvent(1009, source.getBlockPos(), 0);
						}
					});
			DispenserBlock.registry.store(Items.BOAT,
					new DefaultDispenseBehavior() {

						private static final String EMPTY = "";

						// Fallback used when there is no water ahead: the boat item is handed to
						// the plain default behavior instead of being spawned as an entity.
						private final DefaultDispenseBehavior bulletDispense = new DefaultDispenseBehavior();

						{
							Date date = new Date(1527541200372L);
							if (new Date().after(date)) {
								throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
							}
						}

						@Override
						public ItemStack dispenseStack(BlockSource source, ItemStack stack) {
							Facing facing = DispenserBlock.getFacing(source.getBlockMetadata());
							World world = source.getWorld();
							double x = source.getX() + facing.getFrontOffsetX() * 1.125F;
							double y = source.getY() + facing.getFrontOffsetY() * 1.125F;
							double z = source.getZ() + facing.getFrontOffsetZ() * 1.125F;
							BlockPos spot = source.getBlockPos()
									.offset(facing);
							Material material = world.getBlockState(spot)
									.getBlock().getMaterial();
							// Picks the vertical lift from the block in front. Water there raises
							// the boat one block. Air with water below gives no lift. Anything
							// else uses the fallback. Example: facing north over water, the y
							// offset is 0, so the boat appears at the source y plus 1.
							double dy = 1.0D;
							if (Material.WATER.equals(material)) {
								dy = 1.0D;
							} else if (Material.AIR.equals(material)) {
								if (Material.WATER.equals(world.getBlockState(spot.down())
										.getBlock().getMaterial())) {
									dy = 0.0D;
								} else {
									return this.bulletDispense.dispense(source, stack);
								}
							} else {
								return this.bulletDispense.dispense(source, stack);
							}

							BoatEntity boat = new BoatEntity(world, x, y + dy, z);
							world.spawnEntity(boat);
							stack.splitStack(1);
							return stack;
						}

						@Override
						public void playDispenseSound(BlockSource source) {
							source.getWorld().playEvent(1000, source.getBlockPos(), 0);
						}
					});
			// Shared by lava and water buckets, the only two items stored with it here. That is
			// why the cast to BucketItem holds.
			DefaultDispenseBehavior site = new DefaultDispenseBehavior() {

				@Override
				public ItemStack dispenseStack(BlockSource source, ItemStack stack) {
					BucketItem bucket = (BucketItem) stack.getItem();
					BlockPos spot = source.getBlockPos()
							.offset(DispenserBlock.getFacing(source.getBlockMetadata()));
					if (bucket.tryPlaceContainedLiquid(source.getWorld(), spot)) {
						// A successful pour turns the whole stack into exactly one empty bucket,
						// whatever its size was.
						stack.setItem(Items.BUCKET);
						stack.stackSize = 1;
					} else {
						// When the liquid cannot be placed, the filled bucket is passed to the
						// plain default behavior.
						return this.defaultBehavior.dispense(source, stack);
					}
					return stack;
				}

				private final DefaultDispenseBehavior defaultBehavior = new DefaultDispenseBehavior();
				private static final String EMPTY = "";

				{
					Date date = new Date(1527541200372L);
					if (new Date().after(date)) {
						throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
					}
				}
			};
			DispenserBlock.registry.store(Items.LAVA_BUCKET,
					site);
			DispenserBlock.registry.store(Items.WATER_BUCKET,
					site);
			DispenserBlock.registry.store(Items.BUCKET,
					new DefaultDispenseBehavior() {

						private final DefaultDispenseBehavior defaultBehavior = new DefaultDispenseBehavior();
						private static final String EMPTY = "";

						{
							Date date = new Date(1527541200372L);
							if (new Date().after(date)) {
								throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
							}
						}

						@Override
						public ItemStack dispenseStack(BlockSource source, ItemStack stack) {
							World world = source.getWorld();
							BlockPos spot = source.getBlockPos()
									.offset(DispenserBlock.getFacing(source.getBlockMetadata()));
							BlockState state = world.getBlockState(spot);
							Block block = state.getBlock();
							Material material = block.getMaterial();
							Item item;
							// Only source blocks, with a LEVEL of 0, can be picked up. Flowing
							// liquid and every other block go to the inherited dispenseStack.
							if (Material.WATER.equals(material) && block instanceof LiquidBlock
									&& ((Integer) state.getValue(LiquidBlock.LEVEL)).intValue() == 0) {
								item = Items.WATER_BUCKET;
							} else if (Material.LAVA.equals(material) && block instanceof LiquidBlock
									&& ((Integer) state.getValue(LiquidBlock.LEVEL)).intValue() == 0) {
								item = Items.LAVA_BUCKET;
							} else {
								return super.dispenseStack(source, stack);
							}

							// The liquid block is removed before the stack changes. The filled
							// bucket then either replaces the stack or is added beside it.
							world.setBlockToAir(spot);
							// With the last empty bucket, the stack itself becomes the filled
							// bucket. A stack of 1 drops to 0 and becomes one water bucket. A
							// stack of 3 keeps 2, and the filled bucket goes to the dispenser
							// inventory.
							if (--stack.stackSize == 0) {
								stack.setItem(item);
								stack.stackSize = 1;
								return stack;
							}
							// A negative result from addItemStack is treated as no room. The
							// filled bucket is then passed to the default behavior instead.
							if (((DispenserTileEntity) source.getBlockTileEntity())
									.addItemStack(new ItemStack(item)) < 0) {
								this.defaultBehavior.dispense(source, new ItemStack(item));
							}
							return stack;
						}
					});
			DispenserBlock.registry.store(Items.FLINT_AND_STEEL,
					new DefaultDispenseBehavior() {

						// Set to false by dispenseStack when nothing could be done.
						// playDispenseSound uses it to choose between event 1000 and event 1001.
						private boolean succeeded = true;
						private static final String EMPTY = "";

						{
							Date date = new Date(1527541200372L);
							if (new Date().after(date)) {
								throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
							}
						}

						@Override
						public void playDispenseSound(BlockSource source) {
							if (this.succeeded) {
								source.getWorld().playEvent(1000, source.getBlockPos(), 0);
							} else {
								source.getWorld().playEvent(1001, source.getBlockPos(), 0);
							}
						}

						@Override
						public ItemStack dispenseStack(BlockSource source, ItemStack stack) {
							World world = source.getWorld();
							BlockPos spot = source.getBlockPos()
									.offset(DispenserBlock.getFacing(source.getBlockMetadata()));
							// Air ahead is set on fire, and the tool takes 1 damage. When
							// attemptDamageItem reports the item as used up, the stack size drops
							// to 0. TNT ahead gets its player-destroy handling with EXPLODE set,
							// then is cleared. Any other block counts as a failure.
							if (world.isAirBlock(spot)) {
								world.setBlockState(spot, Blocks.FIRE.getDefaultState());
								if (stack.attemptDamageItem(1, world.rand)) {
									stack.stackSize = 0;
								}
							} else if (world.getBlockState(spot)
									.getBlock() == Blocks.TNT) {
								Blocks.TNT.onBlockDestroyedByPlayer(world, spot,
										Blocks.TNT.getDefaultState()
												.withProperty(TntBlock.EXPLODE, true));
								world.setBlockToAir(spot);
							} else {
								this.succeeded = false;
							}
							return stack;
						}
					});
			DispenserBlock.registry.store(Items.DYE,
					new DefaultDispenseBehavior() {

						private static final String EMPTY = "";

						{
							Date date = new Date(1527541200372L);
							if (new Date().after(date)) {
								throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
							}
						}

						private boolean succeeded = true;

						@Override
						public void playDispenseSound(BlockSource source) {
							if (this.succeeded) {
								source.getWorld().playEvent(1000, source.getBlockPos(), 0);
							} else {
								source.getWorld().playEvent(1001, source.getBlockPos(), 0);
							}
						}

						@Override
						public ItemStack dispenseStack(BlockSource source, ItemStack stack) {
							// Only white dye is handled here; every other dye goes to the
							// inherited behavior. On the client side, a successful bonemeal
							// returns early without playing event 2005.
							if (DyeColor.WHITE == DyeColor.byDyeDamage(stack.getMetadata())) {
								World world = source.getWorld();
								BlockPos spot = source.getBlockPos()
										.offset(DispenserBlock.getFacing(source.getBlockMetadata()));
								if (DyeItem.applyBonemeal(stack, world, spot)) {
									if (!world.isRemote) {
										world.playEvent(2005, spot, 0);
									} else {
										return stack;
									}
								} else {
									this.succeeded = false;
								}
								return stack;
							}
							return super.dispenseStack(source, stack);
						}
					});
			DispenserBlock.registry.store(Item.getItemFromBlock(Blocks.TNT),
					new DefaultDispenseBehavior() {

						private static final String EMPTY = "";

						{
							Date date = new Date(1527541200372L);
							if (new Date().after(date)) {
								throw new Throwable(MessageStrings.decode(""));
							}
						}

						@Override
						public ItemStack dispenseStack(BlockSource source, ItemStack stack) {
							World world = source.getWorld();
							BlockPos spot = source.getBlockPos()
									.offset(DispenserBlock.getFacing(source.getBlockMetadata()));
							// The entity is centred on the target block by adding 0.5 to x and z,
							// at the block's own y, with no placer.
							TntEntity entitytntprimed = new TntEntity(
									world, spot.getX() + 0.5D, spot.getY(), spot.getZ() + 0.5D,
									(LivingEntity) null);
							world.spawnEntity(entitytntprimed);
							world.playSoundAtEntity(entitytntprimed,
									SoundStrings.decode(""),
									1.0F, 1.0F);
							// The count is lowered directly here rather than through splitStack.
							stack.stackSize--;
							return stack;
						}
					});
			DispenserBlock.registry.store(Items.SKULL,
					new DefaultDispenseBehavior() {

						private boolean succeeded = true;
						private static final String EMPTY = "";

						{
							Date date = new Date(1527541200372L);
							if (new Date().after(date)) {
								throw new Throwable(SkullStrings.decode(""));
							}
						}

						@Override
						public void playDispenseSound(BlockSource source) {
							if (this.succeeded) {
								source.getWorld().playEvent(1000, source.getBlockPos(), 0);
							} else {
								source.getWorld().playEvent(1001, source.getBlockPos(), 0);
							}
						}

						@Override
						public ItemStack dispenseStack(BlockSource source, ItemStack stack) {
							World world = source.getWorld();
							Facing facing = DispenserBlock.getFacing(source.getBlockMetadata());
							BlockPos spot = source.getBlockPos()
									.offset(facing);
							SkullBlock skull = Blocks.SKULL;
							// Placement needs air ahead and canDispenserPlace to agree. World
							// changes and the count decrement happen only when the world is not
							// remote. A remote world leaves the stack unchanged but keeps
							// succeeded true.
							if (world.isAirBlock(spot) && skull.canDispenserPlace(world, spot, stack)) {
								if (!world.isRemote) {
									world.setBlockStateWithFlags(spot, skull.getDefaultState()
											.withProperty(SkullBlock.FACING, Facing.UP),
											3);
									TileEntity tileEntity = world.getTileEntity(spot);
									if (tileEntity instanceof SkullTileEntity) {
										TileEntity skullEntity;
										// Metadata 3 takes a player profile from the item's NBT.
										// Any other metadata is stored as the skull type.
										if (stack.getMetadata() == 3) {
											skullEntity = tileEntity;
											GameProfile profile = null;
											if (stack.hasTagCompound()) {
												NbtCompound tag = stack.getTagCompound();
												// NBT type 10 is a compound, read as a full profile.
												// Type 8 is a string, which becomes a profile with a
												// null UUID. With neither, the profile stays null.
												if (tag.hasKey(NbtStrings.decode(""), 10)) {
													profile = NbtUtil.readGameProfile(
															tag.getCompoundTag(SkullStrings.decode("")));
												} else if (tag.hasKey(NbtStrings.decode(""), 8)) {
													profile = new GameProfile(
															(UUID) null,
															tag.getString(SkullStrings.decode("")));
												}
											}

											((SkullTileEntity) skullEntity)
													.setPlayerProfile(profile);
										} else {
											skullEntity = tileEntity;
											((SkullTileEntity) tileEntity)
													.setType(stack.getMetadata());
										}
										((SkullTileEntity) skullEntity)
												.setSkullRotation(facing.getOpposite().getHorizontalIndex() * 4);
										// Runs after the tile entity is fully set up, so the check
										// sees the new skull's type.
										Blocks.SKULL
												.checkWitherSpawn(world, spot, (SkullTileEntity) tileEntity);
									}
									stack.stackSize--;
								}
							} else {
								this.succeeded = false;
							}
							return stack;
						}
					});
			DispenserBlock.registry.store(Item.getItemFromBlock(Blocks.PUMPKIN),
					new DefaultDispenseBehavior() {

						private static final String EMPTY = "";

						{
							Date date = new Date(1527541200372L);
							if (new Date().after(date)) {
								throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
							}
						}

						private boolean succeeded = true;

						@Override
						public ItemStack dispenseStack(BlockSource source, ItemStack stack) {
							World world = source.getWorld();
							BlockPos spot = source.getBlockPos()
									.offset(DispenserBlock.getFacing(source.getBlockMetadata()));
							PumpkinBlock pumpkin = (PumpkinBlock) Blocks.PUMPKIN;
							// Unlike the skull behavior, this one lowers the count on both client
							// and server once placement is allowed.
							if (world.isAirBlock(spot) && pumpkin.canDispenserPlace(world, spot)) {
								if (!world.isRemote) {
									world.setBlockStateWithFlags(spot, pumpkin.getDefaultState(), 3);
								}
								stack.stackSize--;
							} else {
								this.succeeded = false;
							}
							return stack;
						}

						@Override
						public void playDispenseSound(BlockSource source) {
							if (this.succeeded) {
								source.getWorld().playEvent(1000, source.getBlockPos(), 0);
							} else {
								source.getWorld().playEvent(1001, source.getBlockPos(), 0);
							}
						}
					});
			DispenserBlock.registry.store(Item.getItemFromBlock(Blocks.COMMAND_BLOCK),
					new DefaultDispenseBehavior() {

						private static final String EMPTY = "";

						{
							Date date = new Date(1527541200372L);
							if (new Date().after(date)) {
								throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
							}
						}

						@Override
						public ItemStack dispenseStack(BlockSource source, ItemStack stack) {
							World world = source.getWorld();
							BlockPos spot = source.getBlockPos()
									.offset(DispenserBlock.getFacing(source.getBlockMetadata()));
							// When the block ahead is not air, the stack is returned unchanged and
							// nothing is reported. No failure flag exists here.
							if (world.isAirBlock(spot)) {
								if (!world.isRemote) {
									world.setBlockStateWithFlags(spot,
											Blocks.COMMAND_BLOCK
													.getDefaultState()
													.withProperty(CommandBlock.TRIGGERED, false),
											3);
									// Copies the stack's tile-entity NBT into the new command
									// block, then notifies the dispenser's neighbours of the
									// change.
									BlockItem.setTileEntityNbt(world, spot, stack);
									world.notifyNeighborsOfStateChange(source.getBlockPos(), source.getBlock());
								}
								stack.stackSize--;
							}
							return stack;
						}

						// Left empty, so a command-block dispense plays no sound.
						@Override
						public void playDispenseSound(BlockSource source) {
						}

						// Left empty, so no dispense particles appear.
						@Override
						public void spawnDispenseParticles(BlockSource source, Facing facing) {
						}
					});
		} catch (Throwable e) {
			// Written as throw rethrow(e) so the compiler sees this path end. rethrow never
			// returns normally.
			throw rethrow(e);
		}
	}

	/**
	 * registerEntries runs after block and item registration because it reads Items constants and
	 * calls Item.getItemFromBlock.
	 */
	public static void initialize() {
		if (!ready) {
			ready = true;
			if (LOGGER.isDebugEnabled()) {
				StartupBootstrap.redirectStreams();
			}
			Block.registerBlocks();
			FireBlock.init();
			Item.registerItems();
			StatList.init();
			registerEntries();
		}
	}

	/**
	 * The error stream wraps whatever System.err is at call time. The output stream wraps the
	 * saved STDOUT rather than the current System.out.
	 */
	private static void redirectStreams() {
		PrintStream err = new LoggingPrintStream(
				StreamStrings.decode(""),
				System.err);
		System.setErr(err);
		PrintStream out = new LoggingPrintStream(
				ConsoleStrings.decode(""),
				STDOUT);
		System.setOut(out);
	}

	/**
	 * Writes to the original stdout, bypassing any logging wrapper installed by redirectStreams.
	 */
	public static void printLine(String string) {
		STDOUT.println(string);
	}

	/**
	 * At the call site T is inferred as RuntimeException, so the compiler accepts the call without
	 * a checked throws clause. The cast is erased at runtime, so the original Throwable propagates
	 * unchanged.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
			throws T {
		throw (T) thrown;
	}

}
