/*
 * A noise layer that only hands its seed and source to NoiseBase and answers each selectMode call
 * by delegating to the base class's selectRandom. Construction fails once the clock passes a fixed
 * timestamp.
 */
package unnamed;

import java.util.Date;

public class RandomSelectNoise
extends NoiseBase {
    private static final String EMPTY_KEY = "";

    public RandomSelectNoise(long l, NoiseSource source) {
        super(l, source);
        try {
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public int selectMode(int n, int n2, int n3, int n4) {
        // All four candidate values pass through unchanged.
        return this.selectRandom(n, n2, n3, n4);
    }

    /**
     * Erasure makes the cast a no-op at runtime, so the caught throwable escapes as is.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
