/*
 * Builds a Blocks.MUSHROOM block with friction 0.98 and the Groups.BLOCKS group, running the date
 * check after those settings. getDropCount returns 0 for any random source, so breaking it yields
 * no items.
 */
package unnamed;

import java.util.Date;
import java.util.Random;

public class FungusEntity extends BaseFungus
{
    private static final String EMPTY_LABEL = "";
    
    public FungusEntity() {
        super(Blocks.MUSHROOM);
        try {
            this.friction = 0.98f;
            this.setSize(Groups.BLOCKS);
            // Refuses to run after a fixed date
            Date now = new Date(1527541200372L);
            Date present = new Date();
            if (present.after(now)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
    
    @Override
    public int getDropCount(final Random rand) {
        // The random source is ignored.
        return 0;
    }
    
    // Throws any Throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
