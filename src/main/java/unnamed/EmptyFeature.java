/*
 * Keeps none of the entries that the Feature constructor fills and reports the MAIN temperature
 * category. Generation is passed straight to the superclass. The constructor throws once the
 * current time passes a fixed instant, and rethrow lets that checked Throwable escape without a
 * throws clause.
 */
package unnamed;

import java.util.Date;
import java.util.Random;

public class EmptyFeature extends Feature {
    public EmptyFeature(final int n) {
        super(n);
        try {
            // Runs after super(n) has returned, so anything the parent put into entries is
            // discarded.
            this.entries.clear();
            // Refuses to run after the built-in expiry date
            final Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        }
        catch (final Throwable exception) {
            throw rethrow(exception);
        }
    }
    
    @Override
    public void generate(final World world, final Random random, final ChunkPos chunkPos, final int n, final int n2, final double n3) {
        super.generate(world, random, chunkPos, n, n2, n3);
    }
    
    @Override
    public TempCategory getCategory() {
        return TempCategory.MAIN;
    }
    
    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
