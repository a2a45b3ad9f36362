/*
 * Builds each output cell of a layer from the matching centre cell of a padded region taken from
 * the parent layer. When nextBounded(57) returns 0 at that position, an OCEAN id becomes OCEAN id
 * plus 128, while other ids and all other outcomes copy the parent value.
 */
package unnamed;

import java.util.Date;

public class SeededLayer extends BaseLayer
{
    private static final String EMPTY_LABEL = "";
    
    @Override
    public int[] fillInts(final int x, final int minX, final int maxX, final int maxY) {
        // The parent region starts one cell earlier on each axis and is two cells larger. For
        // example, maxX=4 and maxY=3 read a 6 by 5 parent array.
        final int[] parentGen = this.parent.fillInts(x - 1, minX - 1, maxX + 2, maxY + 2);
        final int[] childGen = IntCache.allocate(maxX * maxY);
        for (int y = 0; y < maxY; ++y) {
            for (int x2 = 0; x2 < maxX; ++x2) {
                // Seeding from the world position makes each cell's random choice repeatable.
                this.mixState(x2 + x, y + minX);
                // The offset by one skips the padding border; rows in the parent array are maxX+2
                // wide.
                final int someCondition = parentGen[x2 + 1 + (y + 1) * (maxX + 2)];
                childGen[x2 + y * maxX] = ((this.nextBounded(57) != 0) ? someCondition : ((someCondition == Biomes.OCEAN.id) ? (Biomes.OCEAN.id + 128) : someCondition));
            }
        }
        return childGen;
    }
    
    public SeededLayer(final long baseSeed, final BaseLayer parent) {
        super(baseSeed);
        try {
            this.parent = parent;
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
    
    // Throws any Throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
