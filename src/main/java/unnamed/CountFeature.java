/*
 * A Feature subclass that picks a count from a random base of 2 to 4 plus a bonus roll, clamped to
 * 1 to 4, and returns a fixed block set and result state. Construction applies the default config
 * and fails once the current time is past a fixed instant.
 */
package unnamed;

import java.util.Date;
import java.util.Random;

public class CountFeature
        extends Feature {
    @Override
    public int getBaseCount(Random rnd) {
        return 2 + rnd.nextInt(3);
    }

    private static final String EMPTY_LABEL = "";

    @Override
    public int getCount(int bonus, Random rand) {
        // Example: a base of 3 and bonus 2 can add up to 2, giving 5, which the clamp cuts to 4.
        // Bonus must be at least 0, because nextInt needs a positive bound.
        return MathHelper.clampInt(getBaseCount(rand) + rand.nextInt(bonus + 1), 1, 4);
    }

    @Override
    public BlockSet getBlockSet(World world) {
        return BlockSet.DEFAULT_SET;
    }

    public CountFeature(FeatureConfig config) {
        super(config);
        try {
            setConfig(ConfigDefaults.DEFAULT_CONFIG);
            // stops working after the expiry date
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public BlockState getResultState(World world, Random rnd, int posY) {
        return Blocks.DEFAULT_STATE;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
