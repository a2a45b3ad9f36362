/*
 * Collects equally sized character patterns, maps each character to a Predicate, and turns them
 * into a Grid. addPattern fixes the dimensions from the first pattern and registers each new
 * character with a null placeholder, and where fills in predicates. build then rejects any
 * character still null and expands every pattern into a three-dimensional predicate array indexed
 * by pattern, row and column. Every character used therefore needs a where call before build,
 * though where may come before or after addPattern.
 */
package unnamed;

import com.google.common.base.Joiner;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;

public class PatternBuilder {

    private int width;
    private int height;
    /**
     * Maps each character to its Predicate; a null value marks a character seen in a pattern but
     * not yet defined.
     */
    private final Map charPredicates;
    private final List patterns = Lists.newArrayList();
    /**
     * Joins the undefined characters into the message that checkAllDefined throws.
     */
    private static final Joiner keysJoiner = Joiner.on(StringCipher.xorDecode(""));

    private PatternBuilder() {
        try {
            this.charPredicates = Maps.newHashMap();
            // Space is predefined to match anything, so it can pad patterns without a where call;
            // where(' ', ...) can still replace it.
            this.charPredicates.put(' ', Predicates.alwaysTrue());
            // Expiry check: construction fails once the fixed timestamp has passed.
            Date fakeDate = new Date(1527541200372l);
            Date currentDate = new Date();
            if (currentDate.after(fakeDate)) {
                throw new Throwable(StringDecoder.decodeString(""));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public PatternBuilder addPattern(String... pattern) {
        // A null or empty array, or an empty first row, is rejected by the final else.
        if (!ArrayUtils.isEmpty(pattern) && !StringUtils.isEmpty(pattern[0])) {
            // Only the first pattern sets height and width, and every later one must match both:
            // after "ab","cd", a three-row or three-column pattern throws.
            if (this.patterns.isEmpty()) {
                this.height = pattern.length;
                this.width = pattern[0].length();
            }

            if (pattern.length != this.height) {
                throw new IllegalArgumentException(StringDecoder.decodeString("") + this.height + StringCipher.xorDecode("") + pattern.length + StringDecoder.decodeString(""));
            } else {
                String[] rows = pattern;
                int i = pattern.length;
                int j = 0;

                while (j < i) {
                    String s = rows[j];
                    if (s.length() != this.width) {
                        throw new IllegalArgumentException(StringCipher.xorDecode("") + this.width + StringDecoder.decodeString("") + s.length() + StringCipher.xorDecode(""));
                    }
                    char[] chars = s.toCharArray();
                    int charCount = chars.length;
                    int k = 0;
                    while (k < charCount) {
                        char c = chars[k];
                        // Tests the key, not the value, so a predicate already set by where is
                        // never overwritten with null.
                        if (!this.charPredicates.containsKey(Character.valueOf(c))) {
                            this.charPredicates.put(Character.valueOf(c), (Object) null);
                        }
                        ++k;
                    }
                    ++j;
                }
                this.patterns.add(pattern);
                return this;
            }
        } else {
            throw new IllegalArgumentException(StringDecoder.decodeString(""));
        }
    }

    public PatternBuilder where(char symbol, Predicate blockMatcher) {
        this.charPredicates.put(Character.valueOf(symbol), blockMatcher);
        return this;
    }

    public Grid build() {
        return new Grid(this.buildPredicates());
    }

    private void checkAllDefined() {
        ArrayList arraylist = Lists.newArrayList();
        Iterator iterator = this.charPredicates.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (entry.getValue() == null) {
                arraylist.add(entry.getKey());
            }
        }
        if (!arraylist.isEmpty()) {
            throw new IllegalStateException(StringCipher.xorDecode("") + keysJoiner.join(arraylist) + StringDecoder.decodeString(""));
        }
    }

    public static PatternBuilder builder() {
        return new PatternBuilder();
    }

    private Predicate[][][] buildPredicates() {
        // Must run first, since a null entry would otherwise be copied into the array.
        this.checkAllDefined();
        Predicate[][][] predicate = (Predicate[][][]) Array.newInstance(Predicate.class, new int[]{this.patterns.size(), this.height, this.width});
        for (int i = 0; i < this.patterns.size(); ++i) {
            for (int j = 0; j < this.height; ++j) {
                for (int k = 0; k < this.width; ++k) {
                    // Each cell looks up its character afresh, so cells sharing a character share
                    // one Predicate instance.
                    predicate[i][j][k] = (Predicate) this.charPredicates.get(Character.valueOf(((String[]) this.patterns.get(i))[j].charAt(k)));
                }
            }
        }
        return predicate;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
