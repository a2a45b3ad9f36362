/*
 * Maps block keys to entries in a store, then turns the store's locations into values through a
 * provider and answers value and texture lookups from that cache. The constructor builds the
 * store, keeps the provider and fills the store with default registrations. The cache stays empty
 * until reloadCache runs, so getCached and getTexture fall back to the provider's default value
 * before then. Registrations use MappedEntry builders or anonymous BaseEntry subclasses that build
 * a VariantLocation from a holder's properties. Setup failures are rethrown unchecked through
 * sneakyThrow.
 */
package unnamed;

import com.google.common.collect.Maps;

import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Caches a {@link Value} for each {@link Holder} mapped by its {@link Store}, resolved through a {@link Provider}.
 */
public class Registry {
	/**
	 * Holds every key-to-entry registration and yields the holder-to-location map that reloadCache
	 * reads; created in the constructor before registerDefaults, which writes into it.
	 */
	private final Store store;
	/**
	 * Identity map from holder to resolved value, so a lookup hits only when given the very same
	 * holder object that the store used as a key, not merely an equal one.
	 */
	private final Map cache = Maps.newIdentityHashMap();
	/**
	 * Resolves each location to a value during reloadCache and supplies the default value and the
	 * texture set used when a holder has nothing cached.
	 */
	private final Provider provider;
	private static final String placeholder = "";
	public static Block STATES;
	public static List wallEntry = new java.util.ArrayList();
	public static Entries entries;
	public static Reflector FILTER;
	public static Reflector PRIMARY;
	public static Reflector CANDIDATE;
	public static Reflector APPLY;
	public static Reflector RESOLVE;
	public static Registry DEFAULT;
	/**
	 * Constructs a new instance of {@code Registry}.
	 * @param provider a {@link Provider} instance for resolving values from locations.
	 */
	public Registry(Provider provider) {
		// Every step sits in one try so that any throwable, checked or not, leaves the constructor
		// through sneakyThrow and the object is never handed out half built.
		try {
			// The store and provider must be assigned before registerDefaults, because that method
			// writes into the store through register and addEntries.
			this.store = new Store();
			this.provider = provider;
			this.registerDefaults();
			// Refuses to run after a fixed expiry date.
			Date date = new Date(1527541200372L);
			// The current time is compared with the fixed instant in date; once it is later, the
			// throwable raised here is caught just below and rethrown, so construction fails.
			if (new Date().after(date)) throw new Throwable(ResourceStrings.unscramble(""));
		} catch (Throwable thrown) {
			// sneakyThrow never returns; writing throw in front of it lets the compiler treat this
			// path as ending, so the final fields count as definitely assigned.
			throw sneakyThrow(thrown);
		}
	}

	public List getEntries(SpawnerLogic logic) {
		return null;
	}

	public RegistryEntry findEntry(ItemStack first, ItemStack second, int index) {
		return null;
	}

	/**
	 * Loads/reloads the cache.
	 */
	public void reloadCache() {
		// Clearing first drops values for holders that have left the store, so after a reload the
		// cache holds exactly the store's current locations.
		this.cache.clear();
		for (Iterator iterator = this.store.getLocations().entrySet().iterator(); iterator.hasNext(); ) {
			Map.Entry entry = (Map.Entry) iterator.next();
			// Each holder key maps to the provider's value for its location; if the provider
			// returns null here, getCached still falls back to the default value.
			this.cache.put(entry.getKey(), this.provider.getValue((VariantLocation)entry.getValue()));
		}
	}

	/**
	 * XOR with a fixed key is its own inverse, so the same routine both scrambles and restores a
	 * string, and the output always has the input's length.
	 */
	public static String unscramble(String text) {
		int i = 4 << 4 ^ 3 << 1;
		int length = text.length();
		char[] cs = new char[length];
		int secondKey = (3 ^ 5) << 4 ^ (2 ^ 5) << 1;
		int index = length - 1;
		// Decodes from the end, alternating between the two keys.
		for (int firstKey = 4; index >= 0; ) {
			int position = index;
			char c = text.charAt(position);
			index -= 1;
			cs[position] = (char) (c ^ firstKey);
			// Stops when an odd-length string has consumed its first character on the firstKey
			// step, so the secondKey step never reads index -1; an empty string skips the loop and
			// yields an empty result.
			if (index < 0) break;
			int nextPosition = index;
			index -= 1;
			cs[nextPosition] = (char) (text.charAt(nextPosition) ^ secondKey);
		}
		return new String(cs);
	}
	
	/**
	 * Retrieves the cached {@link Value} for a holder.
	 * @see Provider#getDefaultValue() 
	 * @param holder the {@link Holder} to look up.
	 * @return the cached {@link Value}, or the default value from {@link Provider#getDefaultValue()} if none is cached.
	 */
	public Value getCached(Holder holder) {
		Value value;
		// A missing holder and a holder cached as null both return the provider's current default
		// value.
		return (value = (Value)cache.get(holder)) == null ? provider.getDefaultValue() : value;
	}

	/**
	 * Adds keys to the store.
	 * @param keys the keys.
	 */
	public void addEntries(Key... keys) {
		// The keys reach the store without an entry of their own; getTexture gives most of them,
		// such as the signs, chests, fluids, skull and barrier, a fixed texture when no value is
		// cached for them.
		this.store.addKeys(keys);
	}
	
	/**
	 * Registration order only matters if the store keeps the last entry put for a key; each key
	 * here appears once, and any throwable from a builder or an entry initializer is rethrown
	 * unchecked.
	 */
	private void registerDefaults() {
		try {
			// Keys added directly to the store.
			this.addEntries(Keys.AIR, Keys.FLOWING_WATER, Keys.WATER, Keys.FLOWING_LAVA, Keys.LAVA, Keys.PISTON_EXTENSION, Keys.CHEST, Keys.ENDER_CHEST, Keys.TRAPPED_CHEST, Keys.STANDING_SIGN, Keys.SKULL, Keys.END_PORTAL, Keys.BARRIER, Keys.WALL_SIGN, Keys.WALL_BANNER, Keys.STANDING_BANNER);
			// Builder entries name a property through withId and optional extra properties through
			// withValue; withCondition adds a string argument on some of them.
			this.register(Keys.STONE, new MappedEntry.Builder().withId(Stone.VARIANT).build());
			this.register(Keys.PRISMARINE, new MappedEntry.Builder().withId(Prismarine.VARIANT).build());
			this.register(Keys.LEAVES, new MappedEntry.Builder().withId(OldLeaves.VARIANT).withCondition(AssetStrings.unscramble("")).withValue(Leaves.CHECK_DECAY, Leaves.DECAYABLE).build());
			this.register(Keys.LEAVES2, new MappedEntry.Builder().withId(NewLeaves.VARIANT).withCondition(ResourceStrings.unscramble("")).withValue(Leaves.CHECK_DECAY, Leaves.DECAYABLE).build());
			this.register(Keys.CACTUS, new MappedEntry.Builder().withValue(Cactus.AGE).build());
			this.register(Keys.REEDS, new MappedEntry.Builder().withValue(Reed.AGE).build());
			this.register(Keys.JUKEBOX, new MappedEntry.Builder().withValue(Jukebox.HAS_RECORD).build());
			this.register(Keys.COMMAND_BLOCK, new MappedEntry.Builder().withValue(CommandBlock.TRIGGERED).build());
			this.register(Keys.COBBLESTONE_WALL, new MappedEntry.Builder().withId(Wall.VARIANT).withCondition(AssetStrings.unscramble("")).build());
			this.register(Keys.DOUBLE_PLANT, new MappedEntry.Builder().withId(DoublePlant.VARIANT).build());
			this.register(Keys.OAK_FENCE_GATE, new MappedEntry.Builder().withValue(FenceGate.POWERED).build());
			this.register(Keys.SPRUCE_FENCE_GATE, new MappedEntry.Builder().withValue(FenceGate.POWERED).build());
			this.register(Keys.BIRCH_FENCE_GATE, new MappedEntry.Builder().withValue(FenceGate.POWERED).build());
			this.register(Keys.JUNGLE_FENCE_GATE, new MappedEntry.Builder().withValue(FenceGate.POWERED).build());
			this.register(Keys.DARK_OAK_FENCE_GATE, new MappedEntry.Builder().withValue(FenceGate.POWERED).build());
			this.register(Keys.ACACIA_FENCE_GATE, new MappedEntry.Builder().withValue(FenceGate.POWERED).build());
			this.register(Keys.TRIPWIRE, new MappedEntry.Builder().withValue(TripWire.DISARMED, TripWire.POWERED).build());
			this.register(Keys.DOUBLE_WOODEN_SLAB, new MappedEntry.Builder().withId(Planks.VARIANT).withCondition(ResourceStrings.unscramble("")).build());
			this.register(Keys.WOODEN_SLAB, new MappedEntry.Builder().withId(Planks.VARIANT).withCondition(AssetStrings.unscramble("")).build());
			this.register(Keys.TNT, new MappedEntry.Builder().withValue(Tnt.EXPLODE).build());
			this.register(Keys.FIRE, new MappedEntry.Builder().withValue(Fire.AGE).build());
			this.register(Keys.REDSTONE_WIRE, new MappedEntry.Builder().withValue(RedstoneWire.POWER).build());
			this.register(Keys.OAK_DOOR, new MappedEntry.Builder().withValue(Door.POWERED).build());
			this.register(Keys.SPRUCE_DOOR, new MappedEntry.Builder().withValue(Door.POWERED).build());
			this.register(Keys.BIRCH_DOOR, new MappedEntry.Builder().withValue(Door.POWERED).build());
			this.register(Keys.JUNGLE_DOOR, new MappedEntry.Builder().withValue(Door.POWERED).build());
			this.register(Keys.ACACIA_DOOR, new MappedEntry.Builder().withValue(Door.POWERED).build());
			this.register(Keys.DARK_OAK_DOOR, new MappedEntry.Builder().withValue(Door.POWERED).build());
			this.register(Keys.IRON_DOOR, new MappedEntry.Builder().withValue(Door.POWERED).build());
			this.register(Keys.WOOL, new MappedEntry.Builder().withId(Colored.COLOR).withCondition(ResourceStrings.unscramble("")).build());
			this.register(Keys.CARPET, new MappedEntry.Builder().withId(Colored.COLOR).withCondition(AssetStrings.unscramble("")).build());
			this.register(Keys.STAINED_HARDENED_CLAY, new MappedEntry.Builder().withId(Colored.COLOR).withCondition(ResourceStrings.unscramble("")).build());
			this.register(Keys.STAINED_GLASS_PANE, new MappedEntry.Builder().withId(Colored.COLOR).withCondition(AssetStrings.unscramble("")).build());
			this.register(Keys.STAINED_GLASS, new MappedEntry.Builder().withId(Colored.COLOR).withCondition(ResourceStrings.unscramble("")).build());
			this.register(Keys.SANDSTONE, new MappedEntry.Builder().withId(Sandstone.TYPE).build());
			this.register(Keys.RED_SANDSTONE, new MappedEntry.Builder().withId(RedSandstone.TYPE).build());
			this.register(Keys.TALLGRASS, new MappedEntry.Builder().withId(TallGrass.TYPE).build());
			this.register(Keys.BED, new MappedEntry.Builder().withValue(Bed.OCCUPIED).build());
			this.register(Keys.YELLOW_FLOWER, new MappedEntry.Builder().withId(Keys.YELLOW_FLOWER.getTypeProperty()).build());
			this.register(Keys.RED_FLOWER, new MappedEntry.Builder().withId(Keys.RED_FLOWER.getTypeProperty()).build());
			this.register(Keys.STONE_SLAB, new MappedEntry.Builder().withId(StoneSlab.VARIANT).withCondition(AssetStrings.unscramble("")).build());
			this.register(Keys.STONE_SLAB2, new MappedEntry.Builder().withId(NewStoneSlab.VARIANT).withCondition(ResourceStrings.unscramble("")).build());
			this.register(Keys.MONSTER_EGG, new MappedEntry.Builder().withId(Silverfish.VARIANT).withCondition(AssetStrings.unscramble("")).build());
			this.register(Keys.STONEBRICK, new MappedEntry.Builder().withId(StoneBrick.VARIANT).build());
			this.register(Keys.DISPENSER, new MappedEntry.Builder().withValue(Dispenser.TRIGGERED).build());
			this.register(Keys.DROPPER, new MappedEntry.Builder().withValue(Dropper.TRIGGERED).build());
			this.register(Keys.LOG, new MappedEntry.Builder().withId(OldLog.VARIANT).withCondition(ResourceStrings.unscramble("")).build());
			this.register(Keys.LOG2, new MappedEntry.Builder().withId(NewLog.VARIANT).withCondition(AssetStrings.unscramble("")).build());
			this.register(Keys.PLANKS, new MappedEntry.Builder().withId(Planks.VARIANT).withCondition(ResourceStrings.unscramble("")).build());
			this.register(Keys.SAPLING, new MappedEntry.Builder().withId(Sapling.TYPE).withCondition(AssetStrings.unscramble("")).build());
			this.register(Keys.SAND, new MappedEntry.Builder().withId(Sand.VARIANT).build());
			this.register(Keys.HOPPER, new MappedEntry.Builder().withValue(Hopper.ENABLED).build());
			this.register(Keys.FLOWER_POT, new MappedEntry.Builder().withValue(FlowerPot.LEGACY_DATA).build());
			// Entries that compute the location from the holder's properties.
			this.register(Keys.QUARTZ_BLOCK, new BaseEntry() {
				private static final String EMPTY = "";
				{
					Date date = new Date(1527541200372L);
					if (new Date().after(date)) throw new Throwable(QuartzStrings.unscramble(""));
				}
				@Override public VariantLocation getLocation(Holder holder) {
					Quartz.EnumType type = (Quartz.EnumType)holder.getPropertyValue(Quartz.VARIANT);
					// Each listed variant returns its own location and every other variant takes
					// the default branch; switching on a null variant throws NullPointerException,
					// as it does for any Java enum switch.
					switch (type) {
					case CHISELED:
						return new VariantLocation(QuartzStrings.unscramble(""), QuartzVariantStrings.unscramble(""));
					case LINES_Y:
						return new VariantLocation(QuartzStrings.unscramble(""), QuartzVariantStrings.unscramble(""));
					case LINES_X:
						return new VariantLocation(QuartzStrings.unscramble(""), QuartzVariantStrings.unscramble(""));
					case LINES_Z:
						return new VariantLocation(QuartzStrings.unscramble(""), QuartzVariantStrings.unscramble(""));
					default:
						return new VariantLocation(QuartzStrings.unscramble(""), QuartzVariantStrings.unscramble(""));
					}
				}
			});
			this.register(Keys.DEADBUSH, new BaseEntry() {
				private static final String EMPTY = "";
				{
					Date date = new Date(1527541200372L);
					if (new Date().after(date)) throw new Throwable(BushStrings.unscramble(""));
				}
				@Override public VariantLocation getLocation(Holder holder) {
					return new VariantLocation(BushStrings.unscramble(""), BushVariantStrings.unscramble(""));
				}
			});
			this.register(Keys.PUMPKIN_STEM, new BaseEntry() {
				private static final String EMPTY = "";
				{
					Date date = new Date(1527541200372L);
					if (new Date().after(date)) throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
				}
				@Override public VariantLocation getLocation(Holder holder) {
					// The holder's properties are copied into a LinkedHashMap so entries can be
					// removed without touching the holder and the property string keeps the
					// holder's order.
					LinkedHashMap map = Maps.newLinkedHashMap(holder.getProperties());
					// The property keyed by Stem.EMPTY_STRING stays in the string only while
					// Stem.EMPTY_TEXT is Direction.UP; any other value removes it first.
					if (holder.getPropertyValue(Stem.EMPTY_TEXT) != Direction.UP) map.remove(Stem.EMPTY_STRING);
					// The location name is the registry name of the holder's key, and the variant
					// is toPropertyString of whatever properties remain.
					return new VariantLocation((Location)Key.REGISTRY.getNameFor(holder.getKey()), toPropertyString(map));
				}
			});
			this.register(Keys.MELON_STEM, new BaseEntry() {
				private static final String EMPTY = "";
				{
					Date date = new Date(1527541200372L);
					if (new Date().after(date)) throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
				}
				@Override public VariantLocation getLocation(Holder holder) {
					LinkedHashMap map = Maps.newLinkedHashMap(holder.getProperties());
					if (holder.getPropertyValue(Stem.EMPTY_TEXT) != Direction.UP) map.remove(Stem.EMPTY_STRING);
					return new VariantLocation((Location)Key.REGISTRY.getNameFor(holder.getKey()), toPropertyString(map));
				}
			});
			this.register(Keys.DIRT, new BaseEntry() {
				private static final String EMPTY = "";
				{
					Date date = new Date(1527541200372L);
					if (new Date().after(date)) throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
				}
				@Override public VariantLocation getLocation(Holder holder) {
					LinkedHashMap map = Maps.newLinkedHashMap(holder.getProperties());
					// Removing the variant both takes it out of the property string and returns
					// its value, whose name becomes the location.
					String s = Dirt.VARIANT.getName((Comparable)map.remove(Dirt.VARIANT));
					// Snowy stays only on podzol: for any other dirt type both variant and snowy
					// are gone, so the string is built from the remaining properties alone.
					if (Dirt.DirtType.PODZOL != holder.getPropertyValue(Dirt.VARIANT)) map.remove(Dirt.SNOWY);
					return new VariantLocation(s, toPropertyString(map));
				}
			});
			this.register(Keys.DOUBLE_STONE_SLAB, new BaseEntry() {
				private static final String EMPTY = "";
				{
					Date date = new Date(1527541200372L);
					if (new Date().after(date)) throw new Throwable(SlabStrings.unscramble(""));
				}
				@Override public VariantLocation getLocation(Holder holder) {
					LinkedHashMap map = Maps.newLinkedHashMap(holder.getProperties());
					// As with dirt, the removed variant's name starts the location; the remaining
					// map does not feed the result, which depends only on that name and the
					// seamless flag.
					String s = StoneSlab.VARIANT.getName((Comparable)map.remove(StoneSlab.VARIANT));
					map.remove(StoneSlab.SEAMLESS);
					// The seamless flag picks between two fixed variant strings, and the location
					// is the variant name plus a fixed suffix.
					String s1 = (boolean)holder.getPropertyValue(StoneSlab.SEAMLESS) ? DoubleSlabStrings.unscramble("") : SlabStrings.unscramble("");
					return new VariantLocation(s + DoubleSlabStrings.unscramble(""), s1);
				}
			});
			this.register(Keys.DOUBLE_STONE_SLAB2, new BaseEntry() {
				private static final String EMPTY = "";
				{
					Date date = new Date(1527541200372L);
					if (new Date().after(date)) throw new Throwable(NewSlabStrings.unscramble(""));
				}
				@Override public VariantLocation getLocation(Holder holder) {
					LinkedHashMap map = Maps.newLinkedHashMap(holder.getProperties());
					String s = NewStoneSlab.VARIANT.getName((Comparable)map.remove(NewStoneSlab.VARIANT));
					map.remove(StoneSlab.SEAMLESS);
					// Same scheme as the first double slab, using the second slab's variant
					// property, seamless flag and strings.
					String s1 = (boolean)holder.getPropertyValue(NewStoneSlab.SEAMLESS) ? NewDoubleSlabStrings.unscramble("") : NewSlabStrings.unscramble("");
					return new VariantLocation(s + NewDoubleSlabStrings.unscramble(""), s1);
				}
			});
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
	/**
	 * @return a {@link Store} instance in use by this {@code Registry}.
	 */
	public Store getStore() {
		// Changes made through this store show up in getCached and getTexture only after the next
		// reloadCache.
		return this.store;
	}
	
	/**
	 * Retrieves the texture of the cached {@link Value} for a holder. Certain {@link Key} values without a cached value get a fixed texture from the provider's textures instead.
	 * @param holder a {@link Holder} instance, may not be {@code null}.
	 * @return the texture.
	 */
	public Texture getTexture(Holder holder) {
		Key key = holder.getKey();
		Value value;
		// The identity comparison with the provider's default value detects holders that
		// reloadCache never resolved, including every key that was only added with addEntries.
		if ((value = getCached(holder)) == null || value == provider.getDefaultValue()) {
			// Keys not named in these branches fall through and use the default value's texture
			// like any other holder.
			if (key == Keys.WALL_SIGN || key == Keys.STANDING_SIGN || key == Keys.CHEST || key == Keys.TRAPPED_CHEST || key == Keys.STANDING_BANNER || key == Keys.WALL_BANNER) {
				return provider.getTextures().getTexture(ResourceStrings.unscramble(""));
			} else if (key == Keys.ENDER_CHEST) {
				return provider.getTextures().getTexture(AssetStrings.unscramble(""));
			} else if (key == Keys.FLOWING_LAVA || key == Keys.LAVA) {
				return provider.getTextures().getTexture(ResourceStrings.unscramble(""));
			} else if (key == Keys.FLOWING_WATER || key == Keys.WATER) {
				return provider.getTextures().getTexture(AssetStrings.unscramble(""));
			} else if (key == Keys.SKULL) {
				return provider.getTextures().getTexture(ResourceStrings.unscramble(""));
			} else if (key == Keys.BARRIER) {
				return provider.getTextures().getTexture(AssetStrings.unscramble(""));
			}
		}
		if (value == null) value = provider.getDefaultValue();
		return value.getTexture();
	}

	/**
	 * @return the {@link Provider} used by this {@code Registry}.
	 */
	public Provider getProvider() {
		return this.provider;
	}

	public static int getId(Registry registry) {
		return 0;
	}

	public static Registry byId(int id) {
		return null;
	}

	public static Registry byName(String name) {
		return null;
	}

	public PropertyMap getDefault() {
		return null;
	}

	public PropertyMap getSlot(int meta) {
		return null;
	}
	
	/**
	 * Registers the key to the value produced by a specified entry.
	 * @param key the desired key.
	 * @param entry the target {@link Entry}.
	 */
	public void register(Key key, Entry entry) {
		// Both overloads put the entry into the store under the key; an argument typed as
		// BaseEntry, such as the anonymous entries above, binds to the second overload.
		this.store.putEntry(key, entry);
	}

	public void register(Key key, BaseEntry entry) {
		this.store.putEntry(key, entry);
	}

	public void addRecipe(ItemStack result, Object... recipe) {
	}

	public static Object transform(Object target, Reflector method, Object... args) {
		return null;
	}

	public static boolean matches(Object target, Reflector method, Object... args) {
		return false;
	}

	public static void applyOp(Reflector method, Object... args) {
	}

	public static CraftingManager getEntries() {
		// Returns the shared CraftingManager instance rather than anything held by this registry.
		return CraftingManager.getInstance();
	}

	public static Enchantment getEffect(int id) {
		return Enchantment.getEnchantmentByID(id);
	}

	public static boolean isEnabled() {
		return false;
	}

	public enum ValueType { KEY }

	public boolean isEnabled(String key) {
		return false;
	}

	public String[] getNames() {
		return null;
	}

	public boolean hasEntry(String key) {
		return false;
	}

	public boolean hasEntryOfType(String key, ValueType type) {
		return false;
	}

	public String getEntry(String key) {
		return null;
	}

	public int getLevel(String key) {
		return 0;
	}

	public void setEntry(String key, String value) {
	}

	public static String join(Object[] objects) {
		// Guava's Joiner separates elements with a comma and a space and throws
		// NullPointerException on a null element, since no null substitute is set.
		return com.google.common.base.Joiner.on(", ").join(objects);
	}

	public static void warn(String message) {
		// LogManager.getLogger with no argument returns the logger named after the calling class,
		// so these messages are logged under Registry.
		org.apache.logging.log4j.LogManager.getLogger().warn(message);
	}

	public static void info(String message) {
		org.apache.logging.log4j.LogManager.getLogger().info(message);
	}

	public static EntryStore getRoot() {
		return null;
	}

	public static Object lookup(LookupKey key) {
		return null;
	}

	public static Object getNone() {
		return null;
	}

	// Rethrows a checked throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// At each call T is inferred as RuntimeException, and the cast is erased at run time, so
		// the original throwable is thrown unchanged and no wrapping exception is created.
		throw (T) thrown;
	}
}
