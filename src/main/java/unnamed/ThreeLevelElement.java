/*
 * A block element with a count of three. Its offsets step by 9 from 15, and its extended offset
 * adds 50 to the superclass offset. The constructor sets the name after the superclass call and
 * then runs the expiry check.
 */
package unnamed;

import java.util.Date;

public class ThreeLevelElement extends BlockElement {
    public ThreeLevelElement(int id, DisplayName name, int type, Group group) {
        super(id, name, type, group);

        try {
            this.setName(BlockNames.decode(""));

            // Refuses to work after this date.
            Date pasd = new Date(1527541200372L);

            Date now = new Date();
            if (now.after(pasd))
                throw new Throwable(Notices.decode(""));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public int getOffset(int index) {
        // Index 1 gives 15, 2 gives 24 and 3 gives 33; index 0 would give 6.
        return 15 + (index - 1) * 9;
    }

    @Override
    public int getExtendedOffset(int index) {
        // Uses the superclass getOffset, not the override above.
        return super.getOffset(index) + 50;
    }

    @Override
    public int getCount() {
        return 3;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
