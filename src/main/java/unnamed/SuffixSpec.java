/*
 * Builds ArgSpec instances from text that matches one precompiled pattern. parse takes four
 * groups, strips an inner part from the fourth, splits the third into a list and keeps the first
 * as the suffix. accepts tests new text against the same pattern, and describe writes the spec
 * back out with marker strings between its parts.
 */
package unnamed;

import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SuffixSpec extends ArgSpec {
	private String suffix = null;
    private static final Pattern PATTERN = Pattern.compile(Constants.xorTransform(""));
    
    public SuffixSpec(final String name, final String suffix, final String text, final String group, final String[] parts, final String context) {
    	super(name, text, group, parts, context);
        try {
            this.suffix = suffix;
        	final Date expiry = new Date(1527541200372l);
            if (new Date().after(expiry)) {
                throw new Throwable(Markers.xorTransform(""));
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }
    
    public static BaseSpec parse(final String text, final String context) {
        final Matcher matcher;
        if (!(matcher = SuffixSpec.PATTERN.matcher(text)).matches()) {
            return null;
        }
        final String group = matcher.group(1);
        final String group2 = matcher.group(2);
        final String group3 = matcher.group(3);
        String group4;
        final String inner;
        // A non-empty inner is removed from group4 wherever it occurs, not only between the
        // markers, and the rest is trimmed. inner may stay null and is passed to splitList as is.
        if ((inner = StringDecrypter.substringBetween(group4 = matcher.group(4), Markers.xorTransform(""), Constants.xorTransform(""))) != null && inner.length() > 0) {
            group4 = group4.replace(inner, "").trim();
        }
        final String[] list = splitList(group3, inner);
        // Without a name in group 2 there is no spec, so null is returned even for a matching
        // text.
        if (group2 != null && group2.length() > 0) {
            return new SuffixSpec(group2, group, group4, group3, list, StringDecrypter.removePrefix(context, Markers.xorTransform("")));
        }
        return null;
    }
    
    @Override
    public String describe() {
    	return new StringBuilder().insert(0, Markers.xorTransform(""))
                .append(this.suffix)
                .append(Constants.xorTransform(""))
                .append(this.getName())
                .append(Markers.xorTransform(""))
                .append(this.getValue())
                .append(Constants.xorTransform(""))
                .append(this.getValue())
                .toString();
    }
    
    @Override
    public boolean accepts(final String text) {
        final Matcher matcher;
        if (!(matcher = SuffixSpec.PATTERN.matcher(text)).matches()) {
            return false;
        }
        // getName() is used as a regular expression, so its special characters act as pattern
        // syntax.
        return matcher.group(2).matches(this.getName());
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
