/*
 * Represents a configuration entry whose key is a regular expression, parsed from text that must
 * fully match PATTERN. parseEntry turns the pattern's three groups into key, type and value. It
 * derives the comment from autoKey and marks the entry non-persistent. matchesText later runs the
 * same PATTERN over candidate text and tests its first group against the stored key as a regex.
 */
package unnamed;

import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PatternEntry extends BaseEntry
{
    private static final Pattern PATTERN;
    
    /**
     * Returns null when value does not fully match PATTERN or group 1 is absent or empty. Group 3
     * becomes the value and group 2 the type, matching the constructor's key, value, type order.
     */
    public static PatternEntry parseEntry(final String value, final String autoKey) {
        final Matcher matcher = PatternEntry.PATTERN.matcher(value);
        if (!matcher.matches()) {
            return null;
        }
        final String s = matcher.group(1);
        final String s2 = matcher.group(2);
        final String s3 = matcher.group(3);
        if (s != null && s.length() > 0) {
            final String s4 = TextHelper.removePrefix(autoKey, MarkerDecoder.decode(""));
            final PatternEntry patternentry = new PatternEntry(s, s3, s2, s4);
            patternentry.setPersistent(false);
            return patternentry;
        }
        return null;
    }
    
    public PatternEntry(final String key, final String value, final String type, final String comment) {
        super(key, value, type, comment);
        // Refuses to construct once the fixed expiry date has passed.
        try {
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(TextDecoder.decodeText(""));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    
    @Override
    public boolean isLiteral() {
        return false;
    }
    
    /**
     * The value is appended twice, once after each separator.
     */
    @Override
    public String format() {
        return MarkerDecoder.decode("") + this.getKey() + TextDecoder.decodeText("") + this.getValue() + MarkerDecoder.decode("") + this.getValue();
    }
    
    @Override
    public boolean matchesText(final String text) {
        final Matcher matcher = PatternEntry.PATTERN.matcher(text);
        if (!matcher.matches()) {
            return false;
        }
        final String s = matcher.group(1);
        // The stored key is used as the regex here, so group 1 of the text must match it in full.
        return s.matches(this.getKey());
    }
    
    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    static {
        // Compiled once at class load; parseEntry and matchesText share the same compiled pattern.
        PATTERN = Pattern.compile(TextDecoder.decodeText(""));
    }
}
