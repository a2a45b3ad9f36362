/*
 * Registers banner crafting recipes: one shaped recipe for each dye color, then two custom
 * recipes, one that adds a pattern layer to a banner and one that copies a patterned banner onto a
 * blank banner of the same color. Each custom recipe checks a grid in canPlace, builds the output
 * in getSourceAt, and fills a slot-parallel array in getSourcesFor. Every constructor here throws
 * once the current time passes a fixed instant.
 */
package unnamed;

import java.util.Date;

public class BannerRecipes {

	public void registerRecipes(final RecipeRegistry registry) {
		for (final DyeColor color : DyeColor.values()) {
			// The output banner takes its damage from getBannerDamage, while the '#' key uses wool
			// with getDyeDamage of the same color, so each color gets its own recipe.
			registry.addShaped(
					new ItemStack(Items.BANNER, 1, color.getBannerDamage()),
					RowDecoder.decode(EMPTY),
					TextDecoder.decode(EMPTY),
					RowDecoder.decode(EMPTY),
					'#',
					new ItemStack(Blocks.WOOL, 1, color.getDyeDamage()),
					'|',
					Items.INGREDIENT
				);
		}
		registry.addRecipe(new RecipeDuplicatePattern(null));
		registry.addRecipe(new RecipeAddPattern(null));
	}

	static class RecipeAddPattern implements Recipe {

		/**
		 * Runs the time check and rethrows the Throwable unchecked, so constructing fails after
		 * the fixed instant.
		 */
		private RecipeAddPattern() {try{
			Date expiry = new Date(1527541200372L);
			if (new Date().after(expiry)) {
				throw new Throwable(TagKeyDecoder.decode(EMPTY));
			}
		}catch(Throwable e) {throw rethrow(e);}}

		public RecipeAddPattern(Object ignored) {
			// The private constructor runs first, so the same time check runs twice.
			this();
			try{
				Date expiry = new Date(1527541200372L);
				if (new Date().after(expiry)) {
					throw new Throwable(NbtKeyDecoder.decode(EMPTY));
				}
			}catch(Throwable e) {throw rethrow(e);}
		}

		@Override
		public ItemStack getSource() {
			return null;
		}

		@Override
		public ItemStack getSourceAt(final Inventory inventory) {
			ItemStack result = null;
			for(int k1 = 0; k1 < inventory.size(); ++k1) {
				ItemStack itemstack = inventory.getStack(k1);
				if(itemstack != null && itemstack.getItem() == Items.BANNER) {
					result = itemstack.copy();
					result.current = 1;
					break;
				}
			}
			final Banners.EnumBannerPattern pattern;
			if ((pattern = findBannerPattern(inventory)) != null) {
				// Defaults to 0 when no dye is found, which is possible for flexible patterns
				// because they need only the pattern item.
				int color = 0;
				for(int colorSlot = 0; colorSlot < inventory.size(); ++colorSlot) {
					ItemStack itemstack = inventory.getStack(colorSlot);
					if(itemstack != null && itemstack.getItem() == Items.DYE) {
						color = itemstack.getDamage();
						break;
					}
				}
				final NbtCompound nbttagcompound = result.getTagElement(NbtKeyDecoder.decode(EMPTY), true);
				NbtList nbttaglist;
				// In NBT, type 9 is a list and type 10 is a compound, so an existing list of
				// compounds is reused and otherwise a fresh list is attached.
				if(nbttagcompound.contains(TagKeyDecoder.decode(EMPTY), 9)) {
					nbttaglist = nbttagcompound.getList(NbtKeyDecoder.decode(EMPTY), 10);
				} else {
					nbttaglist = new NbtList();
					nbttagcompound.put(TagKeyDecoder.decode(EMPTY), nbttaglist);
				}
				final NbtCompound nbttagcompound2 = new NbtCompound();
				nbttagcompound2.putPattern(NbtKeyDecoder.decode(EMPTY), pattern.getPatternId());
				nbttagcompound2.putColor(TagKeyDecoder.decode(EMPTY), color);
				// The new layer goes at the end of the list, on top of the existing layers.
				nbttaglist.add(nbttagcompound2);
			}
			return result;
		}

		@Override
		public boolean canPlace(final Inventory inventory, final World world) {
			// The output is allowed only when there is exactly one banner with fewer than 6 layers
			// and some pattern matches; a second banner or one already at 6 layers fails at once.
			boolean hasBanner = false;
			for(int slot = 0; slot < inventory.size(); ++slot) {
				ItemStack itemstack = inventory.getStack(slot);
				if(itemstack != null && itemstack.getItem() == Items.BANNER) {
					if(hasBanner) {
						return false;
					}
					if(Banners.getPatternLayers(itemstack) >= 6) {
						return false;
					}
					hasBanner = true;
				}
			}
			if (!hasBanner) {
				return false;
			}
			if (findBannerPattern(inventory) != null) {
				return true;
			}
			return false;
		}

		@Override
		public ItemStack[] getSourcesFor(final Inventory inventory) {
			// The array is indexed like the inventory; slots whose item reports a banner base get
			// a fresh stack of that base, and all others stay null.
			final ItemStack[] stacks = new ItemStack[inventory.size()];
			for(int slot = 0; slot < stacks.length; ++slot) {
				ItemStack stack = inventory.getStack(slot);
				if(stack != null && stack.getItem().isBannerBase()) {
					stacks[slot] = new ItemStack(stack.getItem().getBannerBase());
				}
			}
			return stacks;
		}

		@Override
		public int getCount() {
			return 10;
		}

		private Banners.EnumBannerPattern findBannerPattern(final Inventory inventory) {
			final Banners.EnumBannerPattern[] patterns;
			// Patterns are tried in enum order and the first selectable match is returned, so when
			// two patterns fit, the earlier one wins.
			for(int patternLen = (patterns = Banners.EnumBannerPattern.values()).length, patternIndex = 0; patternIndex < patternLen; ++patternIndex) {
				final Banners.EnumBannerPattern pattern = patterns[patternIndex];
				if(pattern.isSelectable()) {
					boolean flag = true;
					// For a flexible pattern, the banner aside, the grid may hold at most one dye
					// and must hold exactly one stack matching the required item; any other item
					// fails.
					if(pattern.isFlexible()) {
						boolean foundDye = false;
						boolean foundPatternItem = false;
						for(int slot = 0; slot < inventory.size() && flag; ++slot) {
							final ItemStack itemstack = inventory.getStack(slot);
							if(itemstack != null && itemstack.getItem() != Items.BANNER) {
								if(itemstack.getItem() == Items.DYE) {
									if(foundDye) {
										flag = false;
										break;
									}
									foundDye = true;
								} else {
									if(foundPatternItem || !itemstack.matchesItem(pattern.getRequiredItem())) {
										flag = false;
										break;
									}
									foundPatternItem = true;
								}
							}
						}
						if(!foundPatternItem) {
							flag = false;
						}
					} else if(inventory.size() != pattern.getShape().length * pattern.getShape()[0].length()) {
						flag = false;
					} else {
						int k = -1;
						for(int slot2 = 0; slot2 < inventory.size() && flag; ++slot2) {
							// Slots map to cells with a width of 3; for example, slot 5 becomes
							// row 1, column 2.
							final int row = slot2 / 3;
							final int col = slot2 % 3;
							final ItemStack itemstack2 = inventory.getStack(slot2);
							if(itemstack2 != null && itemstack2.getItem() != Items.BANNER) {
								if(itemstack2.getItem() != Items.DYE) {
									flag = false;
									break;
								}
								// All dyes must share one damage value, and every dye must sit on
								// a non-space cell of the shape.
								if(k != -1 && k != itemstack2.getDamage()) {
									flag = false;
									break;
								}
								if(pattern.getShape()[row].charAt(col) == ' ') {
									flag = false;
									break;
								}
								k = itemstack2.getDamage();
							} else if(pattern.getShape()[row].charAt(col) != ' ') {
								flag = false;
								break;
							}
						}
					}
					if(flag) {
						return pattern;
					}
				}
			}
			return null;
		}

		@SuppressWarnings("unchecked")
		private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}

	}

	static class RecipeDuplicatePattern implements Recipe {

		public RecipeDuplicatePattern(Object ignored) {
			this();
			try{
				Date expiry = new Date(1527541200372L);
				if (new Date().after(expiry)) {
					throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
				}
			}catch(Throwable e) {throw rethrow(e);}
		}

		private RecipeDuplicatePattern() {try{
			Date expiry = new Date(1527541200372L);
			if (new Date().after(expiry)) {
				throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
			}
		}catch(Throwable e) {throw rethrow(e);}}

		@Override
		public ItemStack getSource() {
			return null;
		}

		@Override
		public ItemStack getSourceAt(final Inventory inventory) {
			// Returns a one-count copy of the first stack with at least one pattern layer, or null
			// if there is none.
			for(int k1 = 0; k1 < inventory.size(); ++k1) {
				final ItemStack itemstack = inventory.getStack(k1);
				if(itemstack != null && Banners.getPatternLayers(itemstack) > 0) {
					final ItemStack itemstack2 = itemstack.copy();
					itemstack2.current = 1;
					return itemstack2;
				}
			}
			return null;
		}

		@Override
		public boolean canPlace(final Inventory inventory, final World world) {
			ItemStack target = null;
			ItemStack source = null;
			for(int slot = 0; slot < inventory.size(); ++slot) {
				final ItemStack itemstack = inventory.getStack(slot);
				if(itemstack != null) {
					if(itemstack.getItem() != Items.BANNER) {
						return false;
					}
					if(target != null && source != null) {
						return false;
					}
					final int bannerColor = Banners.getBannerColor(itemstack);
					final boolean hasPattern = Banners.getPatternLayers(itemstack) > 0;
					// Example: a blank red banner first sets source, then a patterned red banner
					// sets target, so the check passes; two patterned banners fail because the
					// second meets source as null and target as set with hasPattern true.
					if(target != null) {
						if(hasPattern) {
							return false;
						}
						if(bannerColor != Banners.getBannerColor(target)) {
							return false;
						}
						source = itemstack;
					} else if(source != null) {
						if(!hasPattern) {
							return false;
						}
						if(bannerColor != Banners.getBannerColor(source)) {
							return false;
						}
						target = itemstack;
					} else if(hasPattern) {
						target = itemstack;
					} else {
						source = itemstack;
					}
				}
			}
			if(target != null && source != null) {
				return true;
			}
			return false;
		}

		@Override
		public ItemStack[] getSourcesFor(final Inventory inventory) {
			final ItemStack[] sources = new ItemStack[inventory.size()];
			for(int slot = 0; slot < sources.length; ++slot) {
				final ItemStack itemstack = inventory.getStack(slot);
				if(itemstack != null) {
					// Base items are replaced by their banner base, and the patterned banner is
					// copied with count 1, so it stays in the grid alongside the produced copy.
					if(itemstack.getItem().isBannerBase()) {
						sources[slot] = new ItemStack(itemstack.getItem().getBannerBase());
					} else if(itemstack.hasPattern() && Banners.getPatternLayers(itemstack) > 0) {
						sources[slot] = itemstack.copy();
						sources[slot].current = 1;
					}
				}
			}
			return sources;
		}

		@Override
		public int getCount() {
			return 2;
		}

		@SuppressWarnings("unchecked")
		private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}

	}

	private static final String EMPTY = "";

	// walks the string from its end, alternating two XOR keys
	public static String decode(String str) {
		final int MASK = (3 << 3) ^ 1;
		char[] chars = new char[str.length()];
		for (int idxStr = str.length() - 1, cut = idxStr; idxStr >= 0;) {
			chars[idxStr] = (char) (str.charAt(idxStr--) ^ ((4 << 3) ^ 5));
			if (idxStr < 0) break;
			chars[idxStr] = (char) (str.charAt(idxStr--) ^ ((4 << 3) ^ 4));
		}
		return new String(chars);
	}

	/**
	 * The top-level constructor runs the same fixed-instant check as the recipe constructors.
	 */
	public BannerRecipes() {try{
		Date expiry = new Date(1527541200372L);
		if (new Date().after(expiry)) {
			throw new Throwable(TextDecoder.decode(EMPTY));
		}
	}catch(Throwable e) {throw rethrow(e);}}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
