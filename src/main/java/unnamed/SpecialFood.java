/*
 * Defines an always-edible food whose effects depend on the stack's power. Eating applies nausea
 * unless the world flag is set. A stack with power above 0 adds regeneration, dig and fire effects
 * in place of the parent's eating behaviour, and also shows as rare with the effect glint. The
 * item lists two stacks, variants 0 and 1, in its group.
 */
package unnamed;

import java.util.Date;
import java.util.List;

public class SpecialFood extends FoodItem {
    private static final String CLASS_ID = "CL_00000037";

    public SpecialFood(int useDuration, float amplifier, boolean isWolfFood) {
        super(useDuration, amplifier, isWolfFood);
        try {
            this.setAlwaysEdible(true);
            // refuses to construct once the fixed timestamp has passed
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onFoodEaten(ItemStack stack, Level world, Player player) {
        // With hasFlag set no effect is added here, and with power above 0 the parent handler is
        // skipped as well.
        if (!world.hasFlag) {
            player.addEffect(new MobEffectInstance(Effects.NAUSEA_1.id, 2400, 0));
        }

        if (stack.getPower() > 0) {
            if (!world.hasFlag) {
                // Regeneration lasts 600 at amplifier 4, the other two last 6000 at amplifier 0.
                player.addEffect(new MobEffectInstance(Effects.REGEN_1.id, 600, 4));
                player.addEffect(new MobEffectInstance(Effects.DIG_1.id, 6000, 0));
                player.addEffect(new MobEffectInstance(Effects.FIRE_1.id, 6000, 0));
            }
        } else {
            super.onFoodEaten(stack, world, player);
        }
    }

    @Override
    public void fillItemGroup(PlantKind tab, Tab CreativeTabs, List list) {
        list.add(new ItemStack(tab, 1, 0));
        list.add(new ItemStack(tab, 1, 1));
    }

    @Override
    public Rarity getRarity(ItemStack stack) {
        // Power 0 is common and any other value is rare, so a negative power also reads as rare
        // although hasEffect returns false for it.
        return stack.getPower() == 0 ? Rarity.COMMON : Rarity.RARE;
    }

    @Override
    public boolean hasEffect(ItemStack stack) {
        return stack.getPower() > 0;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
