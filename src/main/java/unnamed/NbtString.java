/*
 * A tag with id 8 that holds one string, written with writeUTF and read back with readUTF. Reading
 * charges the size accounter for the loaded text, and equality and hashing combine the base tag's
 * result with the string's. Both constructors throw once the fixed date has passed, and the string
 * constructor also rejects null.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Date;

public class NbtString extends NbtTag {

    private static final String POWERED = "";
    private String value;

    @Override
    public boolean isEmpty() {
        return this.value.isEmpty();
    }

    @Override
    public String getAsString() {
        return this.value;
    }

    @Override
    public boolean equals(Object slot) {
        // The cast below relies on super.equals having returned true only for another NbtString;
        // any other object reaching it would throw ClassCastException.
        if (!super.equals(slot)) {
            return false;
        }
        NbtString instance = (NbtString) slot;
        return this.value == null && instance.value == null || (this.value != null && this.value.equals(instance.value));
    }

    @Override
    public byte getId() {
        return (byte) 8;
    }

    @Override
    public void read(DataInput y, int color, NbtAccounter tracker) throws IOException {
        this.value = y.readUTF();
        // Charges 16 bits per char, counted in chars and not encoded bytes: "abc" costs 48.
        tracker.accountBits(16*this.value.length());
    }

    public NbtString() {
        try {
            // Starts with an empty string so isEmpty, hashCode and write work before any read
            // fills the value.
            this.value = "";
            // refuses to construct once a fixed expiry date has passed
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(StringCipher.decode(""));
            }
        } catch (Throwable exception) {
            throw sneakyThrow(exception);
        }
    }

    @Override
    public void write(DataOutput e) throws IOException {
        e.writeUTF(this.value);
    }

    @Override
    public String toString() {
        // Builds the display form by replacing every occurrence of one fixed substring in the
        // value, then framing the result with a fixed prefix and suffix.
        return TextCipher.decode("") + this.value.replace(StringCipher.decode(""), TextCipher.decode("")) + StringCipher.decode("");
    }

    @Override
    public NbtTag copy() {
        // Strings are immutable, so sharing the same value instance gives an independent copy.
        return new NbtString(this.value);
    }

    /**
     * A string tag holds no children, so the argument is ignored and the tag comes back unchanged.
     */
    public NbtTag addChild(NbtTag child) {
        return this;
    }

    public NbtString(String t) {
        try {
            this.value = t;
            // The exception goes through the catch and sneakyThrow unchanged, so callers see
            // IllegalArgumentException.
            if (t == null) {
                throw new IllegalArgumentException(TextCipher.decode(""));
            }
            // refuses to construct once a fixed expiry date has passed
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(StringCipher.decode(""));
            }
        } catch (Throwable exception) {
            throw sneakyThrow(exception);
        }
    }

    @Override
    public int hashCode() {
        return super.hashCode() ^ this.value.hashCode();
    }

    // throws any Throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
