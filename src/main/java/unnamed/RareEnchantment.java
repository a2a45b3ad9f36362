/*
 * Defines a three-level enchantment aimed at breakable items, named from a decoded string when it
 * is constructed. Its minimum enchantability starts at 5 and rises by 8 per level.
 */
package unnamed;

import java.util.Date;
import java.util.Random;

public class RareEnchantment extends Enchantment {
    private static final String EMPTY_STRING = "";

    public RareEnchantment(int minimalPower, ResourceLocation itemSlotType, int slots) {
        super(minimalPower, itemSlotType, slots, EnchantmentTarget.BREAKABLE);

        try {
            setName(NameDecoder.decode(""));
            // refuses to run after the hard-coded expiry date
            Date date = new Date(1527541200372L);
            if (new Date().after(date))
                throw new Throwable(MessageDecoder.decode(""));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * An armor item is rejected on about 60% of calls. Otherwise the item passes when
     * nextInt(pridePower + 1) is above zero. For example, a pridePower of 3 passes 3 times in 4, a
     * pridePower of 0 never passes, and a negative pridePower makes nextInt throw.
     */
    public static boolean canApply(ItemStack itemStack, int pridePower, Random random) {
        if ((itemStack.getItem()) instanceof ArmorItem &&
                (random.nextFloat() < 0.6f))
            return false;

        if ((random.nextInt(pridePower + 1) > 0))
            return true;

        return false;
    }

    @Override
    public int getMaxEnchantability(int pole1) {
        // Adds 50 to the superclass's getMinEnchantability, not to this class's override below.
        return (super.getMinEnchantability(pole1)) + 50;
    }

    @Override
    public int getMaxLevel() {
        return 3;
    }

    @Override
    public boolean isApplicableTo(ItemStack enchantment) {
        // Any damageable item qualifies; every other item falls back to the superclass rule.
        if (enchantment.isDamageable())
            return true;

        return (super.isApplicableTo(enchantment));
    }

    @Override
    public int getMinEnchantability(int level) {
        // Level 1 gives 5, level 2 gives 13 and level 3 gives 21.
        return (5 + ((((level - 1)) * 8)));
    }

    // throws a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
