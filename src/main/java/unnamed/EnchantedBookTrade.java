/*
 * Enchanted-book item that keeps its enchantments as a list of compound entries, each holding an
 * id short and a level short, inside the stack's tag compound. getEnchantmentList reads that list
 * for the tooltip and rarity methods. addEnchantment merges into it and stores it back.
 * createBook, addAllEnchantments and the trade methods build on these. Constructing an instance
 * fails once the current clock passes a fixed moment.
 */
package unnamed;

import java.util.Date;
import java.util.List;
import java.util.Random;

public class EnchantedBookTrade extends Item {

	private static final String EMPTY_LABEL = "";

	public EnchantedBookTrade() {
		super();

		// Refuses to be constructed once the fixed expiry time has passed
		try {
			// The long is read as milliseconds since the epoch and compared with the current
			// clock.
			Date expirationDate = new Date(1527541200372L);

			if (new Date().after(expirationDate)) {
				throw new Throwable(XorTextDecoder.xorDecode(EMPTY_LABEL));
			}
		} catch (Throwable e) {
			// The catch also covers the throw above, so that Throwable reaches the caller
			// unwrapped even though the constructor declares no checked exception.
			throw sneakyThrow(e);
		}
	}

	@Override
	public boolean hasEffect(ItemStack stack) {
		return false;
	}

	public TradeOffer createTrade(Random rand, int minAmount, int maxAmount, int modifier) {
		ItemStack itemstack = new ItemStack(Items.ENCHANTED_BOOK, 1, 0);
		// Uses the caller's Random with 30 as the strength argument; the three ints pass to the
		// offer unchanged.
		EnchantmentHelper.addRandomEnchantment(rand, itemstack, 30);
		return new TradeOffer(itemstack, minAmount, maxAmount, modifier);
	}

	@Override
	public void addTooltip(ItemStack stack, TooltipContext context, List tooltip, boolean advanced) {
		super.addTooltip(stack, context, tooltip, advanced);
		NbtList nbttaglist = null;

		// With no tag or no matching list, an empty list comes back, so no lines are added.
		if ((nbttaglist = this.getEnchantmentList(stack)) != null) {
			for (int j = 0; j < nbttaglist.size(); ++j) {
				short enchantmentIndex = nbttaglist.getCompound(j).getShort(EMPTY_LABEL);
				short enchantmentExperienceLevel = nbttaglist.getCompound(j).getShort(TextDecoder.decodeText(EMPTY_LABEL));
				// Ids with no registered enchantment are skipped rather than adding a line.
				if (Enchantment.byId(enchantmentIndex) != null) {
					tooltip.add(Enchantment.byId(enchantmentIndex).createEnchantmentData(enchantmentExperienceLevel));
				}
			}
		}
	}

	/**
	 * Adds all possible enchantments for the enchantment to the list.
	 */
	public void addAllEnchantments(Enchantment enchantment, List list) {
		// The range is inclusive: min 1 and max 3 give three books, each with j as its level.
		for (int j = enchantment.getMinId(); j <= enchantment.getMaxId(); ++j) {
			list.add(this.createBook(new EnchantmentData(enchantment, j)));
		}
	}

	public ItemStack createBook(EnchantmentData data) {
		ItemStack itemstack = new ItemStack(this);
		this.addEnchantment(itemstack, data);
		return itemstack;
	}

	@Override
	public Rarity getRarity(ItemStack stack) {
		return this.getEnchantmentList(stack).size() > 0 ? Rarity.ENCHANTED : super.getRarity(stack);
	}

	public NbtList getEnchantmentList(ItemStack stack) {
		NbtTag nbttagcompound;

		// Only a tag of type 9 under that key counts. Otherwise a new list not attached to the
		// stack is returned, so changes to it persist only if stored back as addEnchantment does.
		if ((nbttagcompound = stack.getTagCompound()) != null && nbttagcompound.hasKey(XorTextDecoder.xorDecode(EMPTY_LABEL), 9)) {
			return (NbtList) nbttagcompound.getTag(TextDecoder.decodeText(EMPTY_LABEL));
		} else {
			return new NbtList();
		}
	}

	public TradeOffer createRandomTrade(Random rand) {
		return this.createTrade(rand, 1, 1, 1);
	}

	/**
	 * Adds an enchantment to an already created book ItemStack. Handles multiple enchantments in the same list. Does not
	 * check for compatible enchantments or level requirements.
	 */
	public void addEnchantment(ItemStack stack, EnchantmentData enchantmentData) {
		NbtList nbttaglist = this.getEnchantmentList(stack);
		boolean flag = true;

		// On the first entry with the same id, the level only rises: stored 2 with 3 becomes 3,
		// stored 4 with 3 stays 4. No duplicate is appended.
		for (int i = 0; i < nbttaglist.size(); ++i) {
			NbtTag nbttagcompound;
			if ((nbttagcompound = nbttaglist.getCompound(i)).getShort(EMPTY_LABEL) == enchantmentData.enchantment.id) {
				if (nbttagcompound.getShort(XorTextDecoder.xorDecode(EMPTY_LABEL)) < enchantmentData.maxLevel) {
					nbttagcompound.setShort(TextDecoder.decodeText(EMPTY_LABEL), (short) enchantmentData.maxLevel);
				}

				flag = false;
				break;
			}
		}

		if (flag) {
			NbtTag nbtEnchantment = new NbtCompound();
			nbtEnchantment.setShort(EMPTY_LABEL, (short) enchantmentData.enchantment.id);
			nbtEnchantment.setShort(XorTextDecoder.xorDecode(EMPTY_LABEL), (short) enchantmentData.maxLevel);
			nbttaglist.add(nbtEnchantment);
		}
		// The list may be a new one, so it is always set back on the stack, creating the compound
		// if absent.
		if(!stack.hasTagCompound()) stack.setTagCompound(new NbtCompound());
		stack.getTagCompound().setTag(TextDecoder.decodeText(EMPTY_LABEL), nbttaglist);
	}

	@Override
	public boolean isEnchantable(ItemStack stack) {
		return true;
	}

	// Rethrows any throwable without it having to be declared
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so checked throwables pass undeclared. The return
		// type lets callers write throw sneakyThrow(e).
		throw (T) thrown;
	}
}
