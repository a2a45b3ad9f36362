/*
 * Derives a list of effect entries and a blended RGB color from an integer of flag bits. At class
 * load, two static maps receive one condition string per variant key. evaluate and evalTerm score
 * these strings against the flags, and filter turns each positive score into an entry with a
 * computed priority and modifier. colorFor averages those entries' variant colors and caches
 * results for the non-hidden case until clearCache is called. parseFlags edits a flag integer
 * through a small expression language, and typeIndex with nameFor maps five of its bits to one of
 * 32 names.
 */
package unnamed;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ColorPalette {
    public static final String authenticated;
    public static final String emptyString2;
    /**
     * Holds exactly 32 names indexed by typeIndex, whose five packed bits always yield 0 to 31.
     */
    private static final String[] broadcaster;
    public static final String DEFAULT_PREFIX = "";
    public static final String CLASS_ID;
    public static final String green;
    public static final String chatUsers;
    public static final String mc;
    public static final String authFailureReason;
    public static final String DEFAULT;
    public static final String config;
    public static final String targetFps;
    /**
     * Cache from boxed flags to averaged color. Only colorFor fills it, and only for the
     * non-hidden path; clearCache empties it.
     */
    private static final Map DEFAULT_SUFFIX;
    /**
     * Secondary condition per variant key. Its score becomes the entry modifier, and a variant
     * without an entry here gets modifier 0.
     */
    private static final Map ALT_SUFFIX;
    /**
     * Primary condition per variant key. filter includes a variant only when a string exists here
     * and scores above zero.
     */
    private static final Map DEFAULT_KEY;
    public static final String blue = null;
    public static final String LOGGER;
    public static final String ALT_PREFIX;

    static {
        DEFAULT_KEY = Maps.newHashMap();
        ALT_SUFFIX = Maps.newHashMap();
        DEFAULT_KEY.put(Variant.FIRST.key(), Decoder.decode(""));
        DEFAULT = "";
        DEFAULT_KEY.put(Variant.SECOND.key(), Texts.decode(""));
        targetFps = "";
        DEFAULT_KEY.put(Variant.THIRD.key(), Decoder.decode(""));
        green = "";
        DEFAULT_KEY.put(Variant.FOURTH.key(), Texts.decode(""));
        mc = "";
        DEFAULT_KEY.put(Variant.FIFTH.key(), Decoder.decode(""));
        CLASS_ID = "";
        DEFAULT_KEY.put(Variant.SIXTH.key(), Texts.decode(""));
        DEFAULT_KEY.put(Variant.SEVENTH.key(), Decoder.decode(""));
        DEFAULT_KEY.put(Variant.EIGHTH.key(), Texts.decode(""));
        emptyString2 = "";
        DEFAULT_KEY.put(Variant.THIRTEENTH.key(), Decoder.decode(""));
        chatUsers = "";
        DEFAULT_KEY.put(Variant.NINTH.key(), Texts.decode(""));
        DEFAULT_KEY.put(Variant.TENTH.key(), Decoder.decode(""));
        authFailureReason = "";
        DEFAULT_KEY.put(Variant.ELEVENTH.key(), Texts.decode(""));
        LOGGER = "";
        DEFAULT_KEY.put(Variant.TWELFTH.key(), Decoder.decode(""));
        config = "";
        // FOURTEENTH and FIFTEENTH get a secondary condition here but no primary one above, so
        // filter can never emit them.
        ALT_SUFFIX.put(Variant.SECOND.key(), Texts.decode(""));
        ALT_SUFFIX.put(Variant.FOURTEENTH.key(), Decoder.decode(""));
        ALT_SUFFIX.put(Variant.THIRTEENTH.key(), Texts.decode(""));
        ALT_SUFFIX.put(Variant.FIRST.key(), Decoder.decode(""));
        ALT_SUFFIX.put(Variant.SEVENTH.key(), Texts.decode(""));
        ALT_SUFFIX.put(Variant.FOURTH.key(), Decoder.decode(""));
        ALT_SUFFIX.put(Variant.FIFTEENTH.key(), Texts.decode(""));
        ALT_SUFFIX.put(Variant.FIFTH.key(), Decoder.decode(""));
        ALT_SUFFIX.put(Variant.TWELFTH.key(), Texts.decode(""));
        authenticated = "";
        ALT_PREFIX = "";
        DEFAULT_SUFFIX = Maps.newHashMap();
        // The array must keep 32 elements, or nameFor can index past its end for some flag values.
        broadcaster = new String[]{Decoder.decode(""), Texts.decode(""),
                Decoder.decode(""), Texts.decode(""),
                Decoder.decode(""), Texts.decode(""),
                Decoder.decode(""), Texts.decode(""),
                Decoder.decode(""), Texts.decode(""),
                Decoder.decode(""), Texts.decode(""),
                Decoder.decode(""), Texts.decode(""),
                Decoder.decode(""), Texts.decode(""),
                Decoder.decode(""), Texts.decode(""),
                Decoder.decode(""), Texts.decode(""),
                Decoder.decode(""), Texts.decode(""),
                Decoder.decode(""), Texts.decode(""),
                Decoder.decode(""), Texts.decode(""),
                Decoder.decode(""), Texts.decode(""),
                Decoder.decode(""), Texts.decode(""),
                Decoder.decode(""), Texts.decode("")};
    }

    /**
     * Callers must catch or declare Throwable because the check below throws once the current time
     * passes a fixed instant; instances hold no state.
     */
    public ColorPalette() throws Throwable {
        // refuses to be created after a fixed point in time
        Date date = new Date(1527541200372L);
        if (new Date().after(date)) {
            throw new Throwable(Texts.decode(""));
        }
    }

    /**
     * Returns null instead of an empty list when no variant matches, so callers must handle null;
     * averageColor treats null like an empty collection.
     */
    public static List filter(int flags, boolean includeHidden) {
        List list = null;

        for (Variant variant : Variant.VALUES) {
            // Hidden variants are skipped unless includeHidden is true, and null slots in VALUES
            // are skipped always.
            if (variant != null && (!variant.isHidden() || includeHidden)) {
                String condition = (String) DEFAULT_KEY.get(variant.key());
                int level;
                if (condition != null && (level = evaluate(condition, 0, condition.length(), flags)) > 0) {
                    String secondaryCondition = (String) ALT_SUFFIX.get(variant.key());
                    int modifier = 0;
                    // A negative secondary score is clamped to 0, which keeps the right shift
                    // below from getting a negative distance.
                    if ((secondaryCondition != null && (modifier = evaluate(secondaryCondition, 0, secondaryCondition.length(), flags)) < 0)) {
                        modifier = 0;
                    }

                    int priority;
                    if (variant.isFixed()) {
                        priority = 1;
                    } else {
                        // level 1 with modifier 0 gives 1200 * (3 + 0) = 3600, and level 2 gives
                        // 1200 * (6 + 2) = 9600. Each modifier step halves the result, so level 2
                        // with modifier 1 gives 4800.
                        priority = (1200 * (level * 3 + (level - 1) * 2)) >> modifier;
                        priority = (int) Math.round(priority * variant.scale());
                        // bit 14 shortens the result
                        if ((flags & 16384) != 0) {
                            // With scale 1 and level 1, 3600 becomes round(2700 + 0.5) = 2701.
                            priority = (int) Math.round((double) priority * 0.75D + 0.5D);
                        }
                    }

                    if (list == null) {
                        list = Lists.newArrayList();
                    }

                    PotionEffect entry = new PotionEffect(variant.key(), priority, modifier);
                    // The same bit 14 that shortened the priority is recorded on the entry.
                    if ((flags & 16384) != 0) {
                        entry.setScaled(true);
                    }

                    list.add(entry);
                }
            }
        }

        return list;
    }

    public static String nameFor(int flags) {
        // typeIndex reads flag bits 5 to 1, so only those bits choose the name.
        int color = typeIndex(flags);
        return broadcaster[color];
    }

    public static void clearCache() {
        DEFAULT_SUFFIX.clear();
    }

    /**
     * Bit `one` of flags maps to 16, `two` to 8 and so on down to `five` to 1. For example, flags
     * 34 (bits 5 and 1) with indices 5, 4, 3, 2, 1 gives 16 | 1 = 17.
     */
    public static int packFlags(int flags, int one, int two, int three, int four, int five) {
        int result = 0;
        if (isBitSet(flags, one)) {
            result |= 16;
        }

        if (isBitSet(flags, two)) {
            result |= 8;
        }

        if (isBitSet(flags, three)) {
            result |= 4;
        }

        if (isBitSet(flags, four)) {
            result |= 2;
        }

        if (isBitSet(flags, five)) {
            result |= 1;
        }

        return result;
    }

    public static int typeIndex(int flags) {
        return packFlags(flags, 5, 4, 3, 2, 1);
    }

    public static boolean isBitSet(int flags, int index) {
        // Java masks the shift distance to its low five bits, so index 32 tests bit 0 and index 33
        // tests bit 1.
        return (flags & 1 << index) != 0;
    }

    private static int bitValue(int flags, int index) {
        return isBitSet(flags, index) ? 1 : 0;
    }

    private static int inverseBit(int flags, int index) {
        return isBitSet(flags, index) ? 0 : 1;
    }

    /**
     * Each pass clears the lowest set bit, so the loop runs once per set bit. Because of the flags
     * > 0 condition, a negative value counts as 0.
     */
    private static int bitCount(int flags) {
        int counter;
        for (counter = 0; flags > 0; flags &= flags - 1) {
            ++counter;
        }

        return counter;
    }

    /**
     * maskMatch takes priority: it returns 0, wiping every bit, when the bit is clear, and leaves
     * flags unchanged when it is set. Otherwise `set` clears the bit, `negate` toggles it, and
     * with neither the bit is set.
     */
    private static int applyBit(int flags, int index, boolean set, boolean negate, boolean maskMatch) {
        if (maskMatch) {
            if (!isBitSet(flags, index)) {
                return 0;
            }
        } else {
            if (set) {
                return flags &= ~(1 << index);
            }

            if (negate) {
                if ((flags & 1 << index) == 0) {
                    return flags |= 1 << index;
                } else {
                    return flags &= ~(1 << index);
                }
            }

            flags |= 1 << index;
        }

        return flags;
    }

    // '!' toggles, '-' clears, '&' requires the following bit; '+' separates terms
    public static int parseFlags(int flags, String expression) {
        // Prefix characters raise modes that apply to the next number. A pending number is applied
        // when the next operator or the end of the string arrives, and only then are the modes it
        // used reset.
        boolean hasNumber = false;
        boolean negate = false;
        boolean clear = false;
        boolean and = false;
        int index = 0;

        for (int n = 0; n < expression.length(); ++n) {
            char ch = expression.charAt(n);
            // Digits build a decimal bit index. Example: with flags 8, "5+-3" sets bit 5 at '+'
            // giving 40, then clears bit 3 at the end giving 32.
            if (ch >= 48 && ch <= 57) {
                index = index * 10 + (ch - 48);
                hasNumber = true;
            } else if (ch == 33) {
                // Clear mode survives into a following "!", and applyBit checks clear before
                // negate, so "-!3" clears bit 3 rather than toggling it.
                if (hasNumber) {
                    flags = applyBit(flags, index, clear, negate, and);
                    and = false;
                    clear = false;
                    hasNumber = false;
                    index = 0;
                }

                negate = true;
            } else if (ch == 45) {
                if (hasNumber) {
                    flags = applyBit(flags, index, clear, negate, and);
                    and = false;
                    negate = false;
                    hasNumber = false;
                    index = 0;
                }

                clear = true;
            } else if (ch == 43) {
                if (hasNumber) {
                    flags = applyBit(flags, index, clear, negate, and);
                    and = false;
                    negate = false;
                    clear = false;
                    hasNumber = false;
                    index = 0;
                }
            } else if (ch == 38) {
                if (hasNumber) {
                    flags = applyBit(flags, index, clear, negate, and);
                    negate = false;
                    clear = false;
                    hasNumber = false;
                    index = 0;
                }

                and = true;
            }
        }

        if (hasNumber) {
            flags = applyBit(flags, index, clear, negate, and);
        }

        // Only the low 15 bits are kept, so indices 15 and above never show in the result.
        return flags & 32767;
    }

    public static int colorFor(int flags, boolean includeHidden) {
        // Only the non-hidden result is cached, because the cache key is the flags alone and does
        // not include includeHidden.
        if (!includeHidden) {
            if (DEFAULT_SUFFIX.containsKey(flags)) {
                return (Integer) DEFAULT_SUFFIX.get(flags);
            } else {
                int value = averageColor(filter(flags, false));
                DEFAULT_SUFFIX.put(flags, value);
                return value;
            }
        } else {
            return averageColor(filter(flags, true));
        }
    }

    public static int averageColor(Collection entries) {
        // This default applies only to a null or empty collection. A non-empty one whose entries
        // are all invalid returns 0 instead.
        int defaultColor = 0x385DC6;
        if (entries != null && !entries.isEmpty()) {
            float r = 0.0F;
            float g = 0.0F;
            float b = 0.0F;
            float total = 0.0F;

            for (Iterator entry = entries.iterator(); entry.hasNext(); ) {
                PotionEffect entryw = (PotionEffect) entry.next();
                // Entries whose isValid() returns false add nothing to the sums or to the total.
                if (entryw.isValid()) {
                    int color = (Variant.VALUES[entryw.variantIndex()]).color();
                    if (Feature.isEnabled()) {
                        color = Hasher.combine(entryw.variantIndex(), color);
                    }

                    // each entry is weighted by its count plus one
                    int i = 0;

                    // Example: red 0xFF0000 with count 0 and blue 0x0000FF with count 1 give r =
                    // 1, b = 2, total = 3, which yields 85 and 170, i.e. 0x5500AA.
                    while (i <= entryw.count()) {
                        r += ((float) (color >> 16 & 255)) / 255.0F;
                        g += ((float) (color >> 8 & 255)) / 255.0F;
                        b += ((float) (color >> 0 & 255)) / 255.0F;
                        ++i;
                        ++total;
                    }
                }
            }

            if (total == 0.0F) {
                return 0;
            }

            r = r / total * 255.0F;
            g = g / total * 255.0F;
            b = b / total * 255.0F;
            // Each channel is truncated toward zero by the int cast before it is packed.
            return (int) r << 16 | (int) g << 8 | (int) b;
        } else {
            int result = defaultColor;
            if (Feature.isEnabled()) {
                result = Hasher.combine(0, defaultColor);
            }

            return result;
        }
    }

    // evaluates the expression between start and end against the bits of flags
    private static int evaluate(String str, int start, int end, int flags) {
        // An empty, reversed or out-of-range span scores 0.
        if (start < str.length() && end >= 0 && start < end) {
            int total;
            int orIndex;
            // '|': the first alternative with a positive result wins
            if ((orIndex = str.indexOf(124, start)) >= 0 && orIndex < end) {
                // The '|' split is tested before the '&' split, so '|' binds more loosely than
                // '&'.
                if ((total = evaluate(str, start, orIndex - 1, flags)) > 0) {
                    return total;
                } else {
                    return (total = evaluate(str, orIndex + 1, end, flags)) > 0 ? total : 0;
                }
            }

            // '&': both sides must be positive, the larger one is returned
            int andIndex;
            if ((andIndex = str.indexOf(38, start)) >= 0 && andIndex < end) {
                if ((total = evaluate(str, start, andIndex - 1, flags)) <= 0) {
                    return 0;
                }

                int right;
                return (right = evaluate(str, andIndex + 1, end, flags)) <= 0 ? 0 : (total > right ? total : right);
            }

            // Within a term list, "!" marks a term that scores 1 when its bit is clear, and "-"
            // negates the next term. "=", ">" and "<" compare the flags' bit count with the
            // number, and "*d" multiplies a term. "+" separates terms, whose scores are summed.
            boolean multiply = false;
            boolean hasMultiplier = false;
            boolean hasNumber = false;
            boolean handleOr = false;
            boolean handleAnd = false;
            int compareType = -1;
            int num = 0;
            int multiplier = 0;
            total = 0;

            for (int pos = start; pos < end; ++pos) {
                char currentChar = str.charAt(pos);

                if (currentChar >= 48 && currentChar <= 57) {
                    // Only one digit is kept after '*': each later digit overwrites the multiplier
                    // rather than extending it.
                    if (multiply) {
                        multiplier = currentChar - 48;
                        hasMultiplier = true;
                    } else {
                        num = num * 10 + (currentChar - 48);
                        hasNumber = true;
                    }
                } else if (currentChar == 42) {
                    multiply = true;
                } else if (currentChar == 33) {
                    if (hasNumber) {
                        // Example: with flags 3, "0*2+-1" gives 1 * 2 for bit 0, then -1 for bit
                        // 1, a total of 1.
                        total += evalTerm(handleOr, hasMultiplier, handleAnd, compareType, num, multiplier, flags);
                        handleAnd = false;
                        multiply = false;
                        hasMultiplier = false;
                        hasNumber = false;
                        multiplier = 0;
                        num = 0;
                        compareType = -1;
                    }

                    handleOr = true;
                } else if (currentChar == 45) {
                    if (hasNumber) {
                        total += evalTerm(handleOr, hasMultiplier, handleAnd, compareType, num, multiplier, flags);
                        handleOr = false;
                        multiply = false;
                        hasMultiplier = false;
                        hasNumber = false;
                        multiplier = 0;
                        num = 0;
                        compareType = -1;
                    }

                    handleAnd = true;
                } else if (currentChar == 61 || currentChar == 60 || currentChar == 62) {
                    if (hasNumber) {
                        total += evalTerm(handleOr, hasMultiplier, handleAnd, compareType, num, multiplier, flags);
                        handleOr = false;
                        handleAnd = false;
                        multiply = false;
                        hasMultiplier = false;
                        hasNumber = false;
                        multiplier = 0;
                        num = 0;
                        compareType = -1;
                    }

                    // Example: with flags 7, which has three set bits, ">2" scores 1 and "=2"
                    // scores 0.
                    if (currentChar == 61) {
                        compareType = 0;
                    } else if (currentChar == 60) {
                        compareType = 2;
                    } else if (currentChar == 62) {
                        compareType = 1;
                    }
                } else if (currentChar == 43 && hasNumber) {
                    total += evalTerm(handleOr, hasMultiplier, handleAnd, compareType, num, multiplier, flags);
                    handleOr = false;
                    handleAnd = false;
                    multiply = false;
                    hasMultiplier = false;
                    hasNumber = false;
                    multiplier = 0;
                    num = 0;
                    compareType = -1;
                }
            }

            if (hasNumber) {
                total += evalTerm(handleOr, hasMultiplier, handleAnd, compareType, num, multiplier, flags);
            }

            return total;
        } else {
            return 0;
        }
    }

    /**
     * Here `and` comes from '!' and scores 1 when the bit is clear; it wins over any comparison.
     * `mask` scales by the '*' digit and `negate` comes from '-'. The plain case scores 1 when bit
     * flagIndex is set.
     */
    private static int evalTerm(boolean and, boolean mask, boolean negate, int compareType, int flagIndex, int maskValue, int target) {
        int value = 0;
        if (and) {
            value = inverseBit(target, flagIndex);
        } else if (compareType != -1) {
            if (compareType == 0) {
                if (bitCount(target) == flagIndex) {
                    value = 1;
                }
            } else if (compareType == 1) {
                if (bitCount(target) > flagIndex) {
                    value = 1;
                }
            } else if (compareType == 2) {
                if (bitCount(target) < flagIndex) {
                    value = 1;
                }
            }
        } else {
            value = bitValue(target, flagIndex);
        }

        if (mask) {
            // A '*' with no digit after it leaves mask false, so the score stays unscaled.
            value *= maskValue;
        }

        if (negate) {
            value *= -1;
        }

        return value;
    }

    /**
     * An empty collection yields true. The check stops at the first entry that is not ready, and
     * it casts every item, so any non-entry element fails the cast.
     */
    public static boolean allReady(Collection entries) {
        for (Object item : entries) {
            PotionEffect entry = (PotionEffect) item;
            if (!entry.isReady()) {
                return false;
            }
        }

        return true;
    }
}
