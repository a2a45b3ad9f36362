/*
 * Generator fixed to one plant. The constructor passes BlockRegistry.BASE up and sets the default
 * block variant before the expiry check, and both overrides ignore their arguments.
 */
package unnamed;

import java.util.Date;
import java.util.Random;

public class FeatureGenerator extends BaseGenerator {
    private static final String EMPTY_LABEL = "";

    public FeatureGenerator() {
        super(BlockRegistry.BASE);
        try {
            setBlock(BlockVariants.DEFAULT);
            // Refuses to construct once the fixed expiry date has passed.
            Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry))
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Always returns the same plant, whatever the state, random source or modifier.
     */
    @Override public PlantBlock getFeature(BlockState state, Random random, int modifier) {
        return PlantRegistry.FEATURE_PLANT;
    }

    /**
     * A constant 4; the random source is not used.
     */
    @Override public int getAmount(Random random) {
        return 4;
    }

    // Throws any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
