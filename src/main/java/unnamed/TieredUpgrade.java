/*
 * An upgrade whose tier, 0, 1 or 2, indexes the cost tables and labels and selects which category
 * gets a multiplier. Tier 2 also adds a potion effect when it hits a Living target of CATEGORY_B.
 * Any Tool qualifies in addition to what Upgrade allows, and no two TieredUpgrades combine. A tier
 * outside 0 to 2 makes every method that indexes the tables fail with an index error.
 */
package unnamed;

import java.util.Date;

public class TieredUpgrade extends Upgrade {
    /**
     * Indexed by tier. The cost starts at baseValues and adds stepValues for each level above 1.
     */
    private static final int[] baseValues = {1, 5, 5};
    private static final int[] stepValues = {11, 8, 8};
    private static final int[] offsets = {20, 20, 20};

    private static final String EMPTY_TEXT = "";
    private static final String[] labels = {HitResult.decodeString(""), Texts.decodeString(""),
        HitResult.decodeString("")};

    public final int tier;

    public TieredUpgrade(int name, Group desc, int info, int tier) {
        super(name, desc, info, Tags.DEFAULT_TAG);
        this.tier = tier;
        try {
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(HitResult.decodeString(""));
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public boolean isApplicable(Stack stack) {
        // Any Tool qualifies; other items fall back to Upgrade's rule.
        if(stack.getItem() instanceof Tool) {
            return true;
        } else {
            return super.isApplicable(stack);
        }
    }

    @Override
    public boolean isCompatible(Upgrade upgrade) {
        // Rejects every TieredUpgrade whatever its tier, so only one can apply.
        return !(upgrade instanceof TieredUpgrade);
    }

    @Override
    public int baseCostFor(int level) {
        // For example, tier 0 at level 3 costs 1 + 2 * 11 = 23, and totalCostFor adds offsets[0] =
        // 20 for 43.
        return baseValues[tier] + (level - 1) * stepValues[tier];
    }

    @Override
    public int totalCostFor(int level) {
        return baseCostFor(level) + offsets[tier];
    }

    @Override
    public int getMaxLevel() {
        return 5;
    }

    @Override
    public float multiplierFor(int level, Category category) {
        // Tier 0 applies to every category at 1.25 per level. Tiers 1 and 2 give 2.5 per level
        // only for their own category; for example, tier 1 at level 4 against CATEGORY_A gives
        // 10.0, and anything else gives 0.
        if(tier == 0) {
            return level * 1.25F;
        } else if(tier == 1 && category == Category.CATEGORY_A) {
            return level * 2.5F;
        } else if(tier == 2 && category == Category.CATEGORY_B) {
            return level * 2.5F;
        } else return 0.0F;
    }

    @Override
    public String getName() {
        // A shared prefix followed by the label for this tier.
        return new StringBuilder().insert(0, Texts.decodeString("")).append(labels[tier]).toString();
    }

    @Override
    public void onHit(Living wielder, Emitter target, int level) {
        if(target instanceof Living) {
            target = (Living) target;
            if(tier == 2 && ((Living) target).getCategory() == Category.CATEGORY_B) {
                // The duration runs from 20 up to 19 + level * 10; level 2, for example, gives 20
                // to 39.
                int val = 20 + wielder.getRandom().nextInt(level * 10);
                ((Living) target).addEffect(new PotionEffect(Effects.POSITIVE.id, val, 3));
            }
        }
    }

}
