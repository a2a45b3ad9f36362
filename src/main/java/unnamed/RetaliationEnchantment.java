/*
 * Armor enchantment that, when its wearer is hurt, may give the attacker a status effect and wears
 * down the equipped item. onUserHurt decides with shouldApply and sizes the effect with
 * getDuration. The equipped stack, if any, takes 3 damage on success or 1 otherwise.
 */
package unnamed;

import java.util.Date;
import java.util.Random;

public class RetaliationEnchantment extends Enchantment {
    private static final String EMPTY_LABEL = "";

    public RetaliationEnchantment(int weight, ResourceLocation rarity, int type) {
        super(weight, rarity, type, EnchantmentType.ARMOR);
        try {
            this.setName(Messages.decodeXor(""));
            // Stops working after a fixed date.
            if (new Date().after(new Date(1527541200372L))) throw new Throwable(SoundNames.decodeXor(""));
        } catch (Throwable throwable) {
            throw unshackle(throwable);
        }
    }

    @Override
    public void onUserHurt(LivingEntity user, Entity target, int power) {
        Random random = user.getRandom();
        ItemStack equipped = EnchantmentHelper.getEquipped(Enchantment.DEFAULT, user);

        // The chance grows by 15% per level, so level 2 succeeds about 30% of the time.
        if (shouldApply(power, random)) {
            target.addStatusEffect(Effects.getEffect(user), getDuration(power, random));
            target.playSound(SoundNames.decodeXor(""), 0.5F, 1.0F);

            if (equipped != null) equipped.damage(3, user);
        } else {
            if (equipped != null) equipped.damage(1, user);
        }
    }

    @Override
    public int getMinCost(int level) {
        // Level 1 costs 10 and level 3 costs 50.
        return 10 + 20 * (level - 1);
    }

    public static int getDuration(int level, Random random) {
        // Levels up to 10, which covers every level up to getMaxLevel, get a random 1 to 4; a
        // level of 12 would give 2.
        if (level > 10) return level - 10;
        else return 1 + random.nextInt(4);
    }

    @Override
    public boolean canApply(ItemStack stack) {
        if (stack.getItem() instanceof ArmorItem) {
            return true;
        }
        return super.canApply(stack);
    }

    @Override
    public int getMaxCost(int level) {
        return super.getMinCost(level) + 50;
    }

    public static boolean shouldApply(int level, Random random) {
        // From level 7 the threshold is 1.05, so the check always passes, because nextFloat stays
        // below 1.
        if (level <= 0) return false;
        return random.nextFloat() < 0.15F * (float) level;
    }

    @Override
    public int getMaxLevel() {
        return 3;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException unshackle(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
