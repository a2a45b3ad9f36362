/*
 * An item rule that places a replacement block on top of a matching block and uses up one item.
 * apply succeeds only for ItemType.DEFAULT_SUFFIX, and only when the actor may edit the
 * neighbouring position in that direction. The block at the position must also be the match block,
 * and the position above it must be empty.
 */
package unnamed;

import java.util.Date;

public class SpreadRule extends unnamed.ItemBase {
    private static final String EMPTY_TEXT = "";
    private unnamed.Block match;
    private unnamed.Block replacement;

    /**
     * The replacement block comes first and the match block second, the reverse of the field
     * order.
     */
    public SpreadRule(unnamed.Block replacement,
                      unnamed.Block match) {
        try {
            this.replacement = replacement;
            this.match = match;
            setCategory(
                unnamed.Categories.ALT_SUFFIX);
            // refuses to run after the expiry date
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public boolean apply(unnamed.Stack level,
                         unnamed.Actor filter,
                         unnamed.World grid,
                         unnamed.Position pos,
                         unnamed.ItemType send,
                         float hasAboveDistance, float hitY, float hitZ) {
        if (send != unnamed.ItemType.DEFAULT_SUFFIX) return false;
        if (!filter.canEdit(pos.offset(send), send, level)) return false;

        if (grid.getState(pos).getBlock() == match) {
            if (grid.isEmpty(pos.up())) {
                grid.setState(pos.up(), replacement.getDefaultState());
                // The count drops only after the block is placed, so every failed check returns
                // false without using up an item.
                --level.count;
                return true;
            }
        }

        return false;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
