/*
 * A named string setting that holds a current value, a default, the allowed options and a growing
 * array of selected strings, with visible and enabled flags that both start true. setValue stores
 * any value. setIfValid accepts only members of options. cycleNext steps to the next option and
 * wraps around. reset restores the default, and isChanged compares the value with the default
 * through ArrayUtil.equalsEitherWay. buildKey, describe and toString build strings from decoded
 * fragments and the fields. Several overridable hooks return fixed results.
 */
package unnamed;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

public abstract class Setting {
    private String description;
    private String value;
    private boolean enabled;
    private String defaultValue;
    public static final String EMPTY_PREFIX = "";
    private String[] options;
    private String[] selected;
    private boolean visible;
    public static final String EMPTY_SUFFIX = "";
    public static final String EMPTY_TEXT = "";
    private String name;
    
    public String[] getSelected() {
        return this.selected;
    }
    
    public boolean isChanged() {
        if (!ArrayUtil.equalsEitherWay(this.value, this.defaultValue)) {
            return true;
        }
        return false;
    }
    
    public String getDescription() {
        return this.description;
    }
    
    public void reset() {
        this.value = this.defaultValue;
    }
    
    /**
     * Creates an empty array when none exists yet. Each value missing from the list taken before
     * the loop is appended, which replaces the array. A null values array throws.
     */
    public void addSelected(final String[] values) {
        if (this.selected == null) {
            this.selected = new String[0];
        }
        final List selectedAsList = Arrays.asList(this.selected);
        for (int i = 0; i < values.length; ++i) {
            final String attemptSelected = values[i];
            if (!selectedAsList.contains(attemptSelected)) {
                this.selected = (String[]) ArrayUtil.append(this.selected, attemptSelected);
            }
        }
    }
    
    public String getValue() {
        return this.value;
    }
    
    public void setValue(final String value) {
        this.value = value;
    }

    public boolean isEnabled() {
        return this.enabled;
    }
    
    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }
    
    public void setVisible(final boolean visible) {
        this.visible = visible;
    }
    
    /**
     * A linear search that returns the first match or -1. It calls equals on each element, so a
     * null element or a null array throws, while a null key simply finds nothing.
     */
    private static int indexOf(final String key, final String[] array) {
        for (int i = 0; i < array.length; ++i) {
            if (array[i].equals(key)) {
                return i;
            }
        }
        return -1;
    }
    
    public boolean isHidden(final String s) {
        return false;
    }
    
    public String getDefault() {
        return this.defaultValue;
    }
    
    public boolean isSpecial() {
        return false;
    }
    
    public String getName() {
        return this.name;
    }
    
    public boolean isVisible() {
        return this.visible;
    }
    
    /**
     * Returns a copy, so callers cannot change the stored options. It throws if options is null.
     */
    public String[] getOptions() {
        return this.options.clone();
    }
    
    public boolean flag(final String s) {
        return false;
    }
    
    /**
     * Example: with options [low, mid, high] and the value high, index 2 wraps to (2+1)%3=0, which
     * gives low. A value not found in options leaves the setting unchanged.
     */
    public void cycleNext() {
        final int index = indexOf(this.value, this.options);
        if (index >= 0) {
            this.value = this.options[(index + 1) % this.options.length];
        }
    }
    
    public String format(final String value) {
        return value;
    }
    
    /**
     * Escapes the description and strips a decoded prefix from it. It then passes that text, along
     * with a string made of a decoded fragment, the name and another fragment, to
     * CryptoUtil.encrypt.
     */
    public String buildKey() {
        final String escape = ArrayUtil.escape(this.description);
        final String removePrefix = TextHelper.removePrefix(escape, StringDecrypter.decodeString(""));
        return CryptoUtil.encrypt(new StringBuilder().insert(0, LabelDecoder.decodeString("")).append(this.getName()).append(StringDecrypter.decodeString("")).toString(), removePrefix);
    }
    
    /**
     * All fields are cleared first and then overwritten. selected stays null unless element is
     * non-null, in which case it holds just that element. options is stored as given, without a
     * copy.
     */
    public Setting(final String name, final String description, final String value, final String[] options, final String defaultValue, final String element) {
        try {
            this.value = null;
            this.options = null;
            this.defaultValue = null;
            this.selected = null;
            this.visible = true;
            this.enabled = true;
            this.name = name;
            this.description = description;
            this.value = value;
            this.options = options;
            this.defaultValue = defaultValue;
            if (element != null) {
                this.selected = new String[] { element };
            }
            // Stops working after a fixed date.
            if (new Date().after(new Date(1527541200372L))) {
                throw new Throwable(StringDecrypter.decodeString(""));
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }
    
    // XORs the characters from the end, alternating between two keys.
    public static String decodeString(final String s) {
        // Uses the same backward, alternating-key scheme as ByteQuad.decodeString, but with
        // different key values.
        final int baseKey = 5 << 4 ^ 4 << 1;
        final int secondKey = (3 ^ 5) << 4 ^ 4 << 1;
        final int firstKey = (2 ^ 5) << 3 ^ 1;
        final int length = s.length();
        final char[] array = new char[length];
        int index = length - 1;
        while (index >= 0) {
            array[index] = (char)(s.charAt(index--) ^ firstKey);
            if (index < 0) {
                break;
            }
            array[index] = (char)(s.charAt(index) ^ secondKey);
            --index;
        }
        return new String(array);
    }
    
    public void setDescription(final String description) {
        this.description = description;
    }
    
    /**
     * On a value not in options it returns false and leaves the current value as it is.
     */
    public boolean setIfValid(final String anotherString) {
        if (indexOf(anotherString, this.options) < 0) {
            return false;
        }
        this.value = anotherString;
        return true;
    }
    
    public String getTooltip(final String s) {
        return "";
    }
    
    @Override
    public String toString() {
        // Joins name, value, default and the joined selected array, with decoded separators
        // between them.
        return new StringBuilder().insert(0, "").append(this.name).append(LabelDecoder.decodeString("")).append(this.value).append(StringDecrypter.decodeString("")).append(this.defaultValue).append(LabelDecoder.decodeString("")).append(ArrayUtil.join((Object[]) this.selected)).toString();
    }
    
    public String describe() {
        // Passes a decoded fragment followed by the name, together with the name itself, to
        // CryptoUtil.encrypt.
        return CryptoUtil.encrypt(new StringBuilder().insert(0, LabelDecoder.decodeString("")).append(this.name).toString(), this.name);
    }
    
    public String getKey() {
        return null;
    }
    
    public boolean contains(final String anotherString) {
        return indexOf(anotherString, this.options) >= 0;
    }
    
    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
