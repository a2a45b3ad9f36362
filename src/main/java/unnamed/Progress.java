/*
 * Tracks a counter running from current up to max, alongside a primary, a secondary and an
 * optional Payload plus a ready flag, and converts all of it to and from a tag. The short
 * constructors chain down to the five-argument one, filling in a null optional, a start of 0 and a
 * max of 7. The tag constructor goes through load instead, which falls back to the same max and to
 * ready = true when keys are absent. increment and addMax move the two ends, reset jumps current
 * to max, and isFull compares them.
 */
package unnamed;

import java.util.Date;

public class Progress
{
    private boolean ready;
    private Payload optional;
    private Payload primary;
    private Payload secondary;
    /**
     * No bound ties current to max: increment can pass max, and isFull counts anything at or above
     * it as full.
     */
    private int current;
    private int max;
    
    public boolean isReady() {
        return this.ready;
    }
    
    public void reset() {
        // Sets current to max, so isFull is true right after; it does not bring the counter back
        // to zero.
        this.current = this.max;
    }
    
    public Progress(final NbtTag tag) {
        try {
            // When the tag lacks the current-value key, load leaves current at its field default
            // of zero.
            this.load(tag);
            // Stops working once the build's expiry date has passed.
            final Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) {
                throw new Throwable(KeysA.decode(""));
            }
        } catch (final Throwable thrown) {
            // Any failure, including the expiry Throwable, propagates unchanged and unchecked.
            throw sneakyThrow(thrown);
        }
    }
    
    public boolean isFull() {
        return this.current >= this.max;
    }
    
    public Progress(final Payload primary, final Payload optional, final Payload secondary, final int start, final int end) {
        try {
            this.primary = primary;
            this.optional = optional;
            this.secondary = secondary;
            this.current = start;
            this.max = end;
            // Every construction that does not come from a tag starts ready.
            this.ready = true;
            // Stops working once the build's expiry date has passed.
            final Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) {
                throw new Throwable(KeysA.decode(""));
            }
        } catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    public Payload getOptional() {
        return this.optional;
    }
    
    public int getCurrent() {
        return this.current;
        
    }
    
    public Payload getPrimary() {
        return this.primary;
    }
    
    public void increment() {
        ++this.current;
    }
    
    public void addMax(final int max) {
        this.max += max;
    }
    
    public Progress(final Payload primary, final Payload secondary) {
        // Passing secondary as the third argument leaves optional null.
        this(primary, null, secondary);
        try {
            // Stops working once the build's expiry date has passed.
            final Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) {
                throw new Throwable(KeysB.decode(""));
            }
        } catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    public Payload getSecondary() {
        return this.secondary;
    }
    
    public Progress(final Payload first, final Payload second, final Payload third) {
        // Default range: current starts at 0 and max at 7.
        this(first, second, third, 0, 7);
        try {
            // Stops working once the build's expiry date has passed.
            final Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) {
                throw new Throwable(KeysB.decode(""));
            }
        } catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    public void load(final NbtTag tag) {
        // primary and secondary are read with no check. optional, current, max and ready each
        // depend on a hasKey check with a type code, and max and ready fall back to 7 and true
        // when absent.
        this.primary = Payload.parse(tag.getTag(KeysA.decode("")));
        this.secondary = Payload.parse(tag.getTag(KeysB.decode("")));
        if (tag.hasKey(KeysA.decode(""), 10)) {
            this.optional = Payload.parse(tag.getTag(KeysB.decode("")));
        }
        // Without this key current keeps whatever it held: zero for a new object, or the old value
        // when load runs again.
        if (tag.hasKey(KeysA.decode(""), 99)) {
            this.current = tag.getInt(KeysB.decode(""));
        }
        if (!tag.hasKey(KeysA.decode(""), 99)) {
            this.max = 7;
        }
        else {
            this.max = tag.getInt(KeysB.decode(""));
        }
        if (tag.hasKey(KeysA.decode(""), 1)) {
            this.ready = tag.getBoolean(KeysB.decode(""));
        }
        else {
            this.ready = true;
        }
    }
    
    public Progress(final Payload primary, final Key key) {
        // Wraps the key in a new Payload that becomes the secondary.
        this(primary, new Payload(key));
        try {
            // Stops working once the build's expiry date has passed.
            final Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) {
                throw new Throwable(KeysB.decode(""));
            }
        } catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    public int getMax() {
        return this.max;
    }
    
    public NbtTag toTag() {
        final NbtCompound ret = new NbtCompound();
        ret.setTag(KeysB.decode(""), this.primary.toTag(new NbtCompound()));
        ret.setTag(KeysA.decode(""), this.secondary.toTag(new NbtCompound()));
        // optional is written only when present, which matches hasOptional.
        if (this.optional != null) {
            ret.setTag(KeysB.decode(""), this.optional.toTag(new NbtCompound()));
        }
        ret.setInt(KeysA.decode(""), this.current);
        ret.setInt(KeysB.decode(""), this.max);
        ret.setBoolean(KeysA.decode(""), this.ready);
        return ret;
    }
    
    public boolean hasOptional() {
        return this.optional != null;
    }
    
    /**
     * Same alternating-XOR routine as the other decode methods, with different keys; an empty
     * input gives an empty string.
     */
    public static String decode(final String encoded) {
        final int length = encoded.length();
        final char[] chars = new char[length];
        final int lastKey = 4 << 3 ^ 5;
        final int otherKey = (3 ^ 5) << 4 ^ 5;
        // Characters are keyed alternately, counting back from the last one.
        for (int i = length - 1; i >= 0; --i) {
            final int key = (length - 1 - i) % 2 == 0 ? lastKey : otherKey;
            chars[i] = (char) (encoded.charAt(i) ^ key);
        }
        return new String(chars);
    }
    
    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
