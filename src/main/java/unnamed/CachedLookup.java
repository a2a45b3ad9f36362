/*
 * Gives lazy, cached access to what a Config holds for one Key: getSection loads once and keeps
 * the result, while getLabel fetches only after the config reports the key. filterOf lifts a
 * Predicate over labels to one over lookups, and xorTransform is a standalone string helper.
 * Construction fails once the clock passes a fixed instant.
 */
package unnamed;

import com.google.common.base.Predicate;

import java.util.Date;

public class CachedLookup {
    private Section DEFAULT_SUFFIX;
    private boolean ALT_SUFFIX;
    private final Key DEFAULT_KEY;
    private Label blue;
    private static final String ALT_PREFIX = "";
    private final Config config;

    // Loads the section only once, even when the result is null
    public Section getSection() {
        if (this.DEFAULT_SUFFIX == null && !this.ALT_SUFFIX) {
        	this.DEFAULT_SUFFIX = this.config.load(this.DEFAULT_KEY);
        	this.ALT_SUFFIX = true;
        }
        return this.DEFAULT_SUFFIX;
    }
    
    public Key getKey() {
        return this.DEFAULT_KEY;
    }
    
    public Label getLabel() {
        // A missing key leaves blue null, and the key is checked again on the next call. A stored
        // label is never refreshed.
        if (this.blue == null && this.config.has(this.DEFAULT_KEY)) {
            this.blue = this.config.get(this.DEFAULT_KEY);
        }
        return this.blue;
    }
    
    // Characters are XORed from the end, alternating between two keys
    public static String xorTransform(final String text) {
        final char[] chars = new char[text.length()];
        int i = chars.length - 1;
        while (i >= 0) {
            // The first key is (6 << 4) ^ 10 = 106 and the second is 4. For three characters,
            // positions 2 and 0 use 106 and position 1 uses 4. Running the method twice restores
            // the input.
            chars[i] = (char) (text.charAt(i--) ^ (3 ^ 5) << 4 ^ 5 << 1);
            if (i < 0) {
                break;
            }
            chars[i] = (char) (text.charAt(i--) ^ 4);
        }
        return new String(chars);
    }
    
    public static Predicate filterOf(final Predicate filter) {
        try {
            return new Predicate() {
                private static final String EMPTY = "";

            	{
                	final Date expiry = new Date(1527541200372l);
                    if (new Date().after(expiry)) {
                        throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                    }
                }

                public boolean matches(final CachedLookup lookup) {
                    return lookup != null && filter.apply(lookup.getLabel());
                }

                @Override
                public boolean apply(final Object value) {
                    return this.matches((CachedLookup) value);
                }
            };
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }
    
    public CachedLookup(final Config config, final Key key) {
        try {
            this.config = config;
            this.DEFAULT_KEY = key;
        	final Date expiry = new Date(1527541200372l);
            if (new Date().after(expiry)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // T is inferred as RuntimeException, so any Throwable passes through unwrapped and
        // undeclared. The throw in throw rethrow(e) only tells the compiler that the branch ends.
        throw (T) thrown;
    }
}
