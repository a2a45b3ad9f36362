/*
 * Defines a tier with five levels whose base value grows linearly with level. Its bonus adds 50 to
 * the superclass base value. It is always active for items of ItemType.SPECIAL_TYPE, and other
 * items get the superclass answer. Construction runs init and then throws once a fixed instant has
 * passed.
 */
package unnamed;

import java.util.Date;

public class ExtraTier extends BaseTier {

    public ExtraTier(int seed, TierHolder holder, int tier) {
        super(seed, holder, tier, TierDefaults.DEFAULT_TIER);
        try {
            init(LabelDecoder.decode(""));
            // Refuses construction after a fixed expiry date
            Date deadline = new Date(1527541200372L);
            if (new Date().after(deadline)) {
                throw new Throwable(MessageDecoder.decode(""));
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public int getBonus(int level) {
        // This calls the superclass getBaseValue, not the override below.
        return super.getBaseValue(level) + 50;
    }

    @Override
    public int getBaseValue(int level) {
        // Level 1 gives 1, level 2 gives 11 and level 5 gives 41.
        return 1 + 10 * (level - 1);
    }

    @Override
    public int getMaxLevel() {
        return 5;
    }

    @Override
    public boolean isActive(ItemHolder holder) {
        if (holder.getType() == ItemType.SPECIAL_TYPE) {
            return true;
        }
        return super.isActive(holder);
    }

    private static final String EMPTY_LABEL = "";

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
