/*
 * Extends BaseSpec with a lowercase mode taken from the text after a '#'. Every constructor ends
 * in the (int, String...) one: parseArgs splits the text, or the text plus a mode, into BaseSpec's
 * two parts and the mode, and an empty mode is replaced by a default. toString rejoins the parts
 * with '#', and equals and hashCode add the mode to BaseSpec's results. Each constructor in a
 * chain repeats the same clock check.
 */
package unnamed;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;

public class CommandSpec extends BaseSpec {
    private final String mode;
    private static final String POWERED = "";
    
    // Splits the text at '#' into the two base parts and the mode
    public static String[] parseArgs(final String text) {
        final String[] set = { null, text, null };
        final int index = text.indexOf(35);
        String head = text;
        if (index >= 0) {
            set[2] = text.substring(index + 1, text.length());
            // When '#' sits at index 0 or 1, head stays the whole text, '#' included.
            if (index > 1) {
                head = text.substring(0, index);
            }
        }
        // This overwrites the first two slots, so toParts must return at least two elements or
        // arraycopy throws. Example: "a.b#Run" gives head "a.b", and set[2] is "Run".
        System.arraycopy(BaseSpec.toParts(head), 0, set, 0, 2);
        return set;
    }
    
    public CommandSpec(final String text) throws Throwable {
        this(0, parseArgs(text));
    	final Date expiry = new Date(1527541200372l);
        if (new Date().after(expiry)) {
            throw new Throwable(Messages.xorTransform(POWERED));
        }
    }
    
    @Override
    public String toString() {
        return new StringBuilder().append(super.toString()).append('#').append(this.mode).toString();
    }
    
    @Override
    public int hashCode() {
        // Matches equals: both combine BaseSpec's result with the mode.
        return 31 * super.hashCode() + this.mode.hashCode();
    }
    
    public CommandSpec(final String text, final String mode) {
        this(0, parseArgs(text + '#' + ((mode == null) ? Messages.xorTransform(POWERED) : mode)));
        try {
        	final Date expiry = new Date(1527541200372l);
            if (new Date().after(expiry)) {
                throw new Throwable(Literals.xorTransform(POWERED));
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }
    
    public CommandSpec(final int flags, final String... parts) {
        super(0, parts[0], parts[1]);
        try {
            // parts needs at least three entries. "Run" becomes "run", so modes that differ only
            // in case compare equal.
            this.mode = (StringUtils.isEmpty(parts[2]) ? Literals.xorTransform(POWERED) : parts[2].toLowerCase());
        	final Date expiry = new Date(1527541200372l);
            if (new Date().after(expiry)) {
                throw new Throwable(Messages.xorTransform(POWERED));
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }
    
    public String getMode() {
        return this.mode;
    }
    
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof CommandSpec && super.equals(other)) {
        	return this.mode.equals(((CommandSpec) other).mode);
        }
        return false;
    }
    
    public CommandSpec(final BaseSpec base, final String mode) {
        this(base.toString(), mode);
        try {
        	final Date expiry = new Date(1527541200372l);
            if (new Date().after(expiry)) {
                throw new Throwable(Literals.xorTransform(POWERED));
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
