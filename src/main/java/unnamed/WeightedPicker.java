/*
 * Picks one Holder out of a set of size variants using a weighted or uniform roll. The constructor
 * only stores its inputs, and build must succeed before pick is called. build resolves the holder,
 * fills one slot per size, trims or pads the weights to the slot count and computes their running
 * totals. matches tests a grid's kind against the options and an optional property condition. The
 * constructor throws once a fixed instant has passed.
 */
package unnamed;

import java.util.Date;

public class WeightedPicker
{
    private ComponentArray condition;
    /**
     * Starts at 1, and build resets it to 1 when the weights sum to zero or less, so the modulo in
     * pick never divides by zero.
     */
    public int totalWeight;
    /**
     * Running totals of weights; for example, weights {3,1,2} give {3,4,6} and a totalWeight of 6.
     */
    public int[] cumulativeWeights;
    private int[] weights;
    private Option[] options;
    private int[] sizes;
    private Holder holder;
    private Holder[] slots;

    public boolean matches(final VoxelGrid grid) {
        if (!OptionMatcher.matchesAny(grid.kind, this.options)) {
            return false;
        }
        // The condition is checked only when both it and the grid's properties exist; otherwise
        // the options match alone decides.
        if (this.condition != null && grid.properties != null) {
            return this.condition.containsMatch(grid.properties.getValue());
        }
        return true;
    }

    public WeightedPicker(final Holder holder, final int[] sizes, final int[] weights, final Option[] options, final ComponentArray condition) {
        this.holder = null;
        this.sizes = null;
        this.slots = null;
        this.weights = null;
        this.options = null;
        this.condition = null;
        this.cumulativeWeights = null;
        this.totalWeight = 1;
        try {
            this.holder = holder;
            this.sizes = sizes;
            this.weights = weights;
            this.options = options;
            this.condition = condition;
            // stops working once this fixed date has passed
            final Date date = new Date(1527541200372L);
            if(new Date().after(date)) {
                throw new Throwable(MessageCodec.decodeText(""));
            }
        }  catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public boolean build(final String name) {
        // Slots are allocated first, so an early false return leaves some entries null.
        this.slots = new Holder[this.sizes.length];
        final Holder resolved;
        if ((resolved = HolderResolver.resolve(this.holder)) == null) {
            Diagnostics.warn(LabelCodec.decodeText("") + this.holder.getName());
            return false;
        }
        for (int i = 0; i < this.slots.length; ++i) {
            int size;
            // Sizes of 1 or less reuse the unresolved holder; larger sizes use a sized variant of
            // the resolved one.
            if ((size = this.sizes[i]) <= 1) {
                this.slots[i] = this.holder;
            }
            else {
                Holder sized;
                if ((sized = HolderResolver.withSize(resolved, size)) == null) {
                    Diagnostics.warn(MessageCodec.decodeText("") + this.holder.getName());
                    return false;
                }
                if (!Diagnostics.isValid(sized)) {
                    Diagnostics.warn(LabelCodec.decodeText("") + sized.getName());
                    return false;
                }
                this.slots[i] = sized;
            }
        }
        if (this.weights != null) {
            // Extra weights are dropped; for example, 5 weights with 3 slots keep the first 3.
            if (this.weights.length > this.slots.length) {
                Diagnostics.warn(MessageCodec.decodeText("") + name);
                final int[] trimmed = new int[this.slots.length];
                System.arraycopy(this.weights, 0, trimmed, 0, trimmed.length);
                this.weights = trimmed;
            }
            if (this.weights.length < this.slots.length) {
                Diagnostics.warn(LabelCodec.decodeText("") + name);
                final int[] extended = new int[this.slots.length];
                System.arraycopy(this.weights, 0, extended, 0, this.weights.length);
                // Missing weights are filled with IntArrays.average of the weights that were
                // given.
                final int fill = IntArrays.average(this.weights);
                for (int j = this.weights.length; j < extended.length; extended[j++] = fill) {}
                this.weights = extended;
            }
            this.cumulativeWeights = new int[this.weights.length];
            int total = 0;
            for (int k = 0; k < this.weights.length; ++k) {
                // A negative weight aborts build and leaves cumulativeWeights only partly filled.
                if (this.weights[k] < 0) {
                    Diagnostics.warn(MessageCodec.decodeText("") + this.weights[k]);
                    return false;
                }
                total += this.weights[k];
                this.cumulativeWeights[k] = total;
            }
            this.totalWeight = total;
            if (this.totalWeight <= 0) {
                Diagnostics.warn(LabelCodec.decodeText("") + total);
                this.totalWeight = 1;
            }
        }
        return true;
    }

    public Holder pick(final Holder previous, int roll) {
        int index = 0;
        WeightedPicker picker;
        if (this.weights != null) {
            // Example with totals {3,4,6}: a roll of 10 becomes 4, and the first total above 4 is
            // 6, at index 2. A negative roll keeps a negative remainder, so index 0 is picked.
            roll %= this.totalWeight;
            int slot = 0;
            int checked = 0;
            while (true) {
                // If no total exceeds the roll, as with all-zero weights, index stays 0.
                if (checked >= this.cumulativeWeights.length) {
                    picker = this;
                    break;
                }
                if (this.cumulativeWeights[slot] > roll) {
                    index = slot;
                    picker = this;
                    break;
                }
                ++slot;
                checked = slot;
            }
        }
        else {
            // Without weights every slot is equally likely; an empty slots array would make this
            // modulo throw ArithmeticException.
            index = roll % this.slots.length;
            picker = this;
        }
        final Holder picked = picker.slots[index];
        return picked;
    }

    // undoes the XOR applied to stored strings, alternating two keys from the end
    public static String decodeText(final String text) {
        final int shiftKey = 4 << 3;
        final int length = text.length();
        final char[] array = new char[length];
        final int secondKey = 3 << 3 ^ (3 ^ 5);
        int index;
        index = length;
        final int firstKey = 4 << 4 ^ 5;
        // firstKey is 69 and secondKey is 30. Walking from the last char backward, the keys
        // alternate, so a 3-char string uses 69, 30, 69 for indices 2, 1, 0.
        while (--index >= 0) {
            array[index] = (char)(text.charAt(index) ^ firstKey);
            if (--index < 0) {
                break;
            }
            array[index] = (char)(text.charAt(index) ^ secondKey);
        }
        return new String(array);
    }

    /**
     * Same erased-cast rethrow as in AngryWolf, so the constructor can throw a checked Throwable
     * undeclared.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable throwable) throws T {
        throw (T)throwable;
    }
}
