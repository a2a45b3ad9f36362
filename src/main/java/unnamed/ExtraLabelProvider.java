/*
 * Item form of a block that takes its tint from the wrapped BlockType and can add a per-variant
 * extra string to its label. The variant read from a stack picks the block state used for colour.
 * It also picks the index into the extras array given to setExtras.
 */
package unnamed;

import java.util.Date;

public class ExtraLabelProvider extends BlockItem {
    private static final String BLANK = "";
    private final BlockType delegate;
    private String[] extras;

    public ExtraLabelProvider(final BlockType delegate, final boolean drawInt) {
        super(delegate);
        try {
            this.delegate = delegate;
            if (drawInt) {
                // When drawInt is true, the item gets max damage 0 and is marked as having
                // variants.
                this.setMaxDamage(0);
                this.setHasVariants(true);
            }
            // Refuses to construct after a fixed expiry date
            final Date date;
            if (new Date().after(date = new Date(1527541200372L))) {
                throw new Throwable(StringPool.decrypt(""));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int getColorFromStack(final Stack stack, final int y) {
        return this.delegate.getRenderColor(this.delegate.getStateFromVariant(stack.getVariant()));
    }

    public ExtraLabelProvider setExtras(final String[] extras) {
        // The given array is kept as is, and returning this lets the call be chained after
        // construction.
        this.extras = extras;
        return this;
    }

    @Override
    public String getLabel(final Stack stack) {
        if (this.extras == null) {
            return super.getLabel(stack);
        }
        final int index;
        // A null extras or a variant outside the array falls back to the base label. With three
        // extras, variant 2 gets the separator string and extras[2] appended, and variant 3 gets
        // the plain label.
        if ((index = stack.getVariant()) < 0 || index >= this.extras.length) {
            return super.getLabel(stack);
        }
        return new StringBuilder().insert(0, super.getLabel(stack)).append(StringBank.decrypt("")).append(this.extras[index]).toString();
    }

    @Override
    public int toVariant(final int value) {
        return value;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
