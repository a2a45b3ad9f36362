/*
 * Exposes a flat set of static helpers that mostly forward their arguments unchanged to MathHelper
 * and return its result, so callers depend on this class rather than on MathHelper directly.
 * Beyond forwarding, isEmpty delegates to Commons Lang, decrypt reverses a two-key character XOR,
 * and isDynamicLightsEnabled returns a fixed answer. The only instance-level code is the
 * constructor's time check; none of the static methods need an instance or share state.
 */
package unnamed;

import java.util.Date;
import java.util.Random;

import org.apache.commons.lang3.StringUtils;

public class MathUtil
{
    private static final String EMPTY = "";
    
    /**
     * Each forwarding method passes its arguments in the same order and adds no checks of its own,
     * so ranges, rounding and behaviour on NaN or unparsable text are whatever MathHelper defines.
     */
    public static int absRoundToInt(final double value) {
        return MathHelper.absRoundToInt(value);
    }
    
    public static double nextDoubleInRange(final Random random, final double min, final double max) {
        return MathHelper.nextDoubleInRange(random, min, max);
    }
    
    public static int clampInt(final int value, final int min, final int max) {
        return MathHelper.clampInt(value, min, max);
    }
    
    public static int randomIntInRange(final Random random, final int min, final int max) {
        return MathHelper.randomIntInRange(random, min, max);
    }
    
    public static double clampDouble(final double value, final double min, final double max) {
        return MathHelper.clampDouble(value, min, max);
    }
    
    public static float sin(final float value) {
        return MathHelper.sin(value);
    }
    
    public static int parseIntAtLeast(final String text, final int min, final int fallback) {
        return MathHelper.parseIntAtLeast(text, min, fallback);
    }
    
    /**
     * Commons Lang treats both null and a zero-length string as empty, so callers need no separate
     * null check.
     */
    public static boolean isEmpty(final String text) {
        return StringUtils.isEmpty(text);
    }
    
    public static int floorDoubleToIntExact(final double value) {
        return MathHelper.floorDoubleToIntExact(value);
    }
    
    public static int log2Ceil(final int value) {
        return MathHelper.log2Ceil(value);
    }
    
    public static int floorDoubleToInt(final double value) {
        return MathHelper.floorDoubleToInt(value);
    }
    
    public static int floorDiv(final int dividend, final int divisor) {
        return MathHelper.floorDiv(dividend, divisor);
    }
    
    public static float wrapDegreesFloat(final float value) {
        return MathHelper.wrapDegreesFloat(value);
    }
    
    public static int roundUpToPowerOfTwo(final int value) {
        return MathHelper.roundUpToPowerOfTwo(value);
    }
    
    public static double maxAbsDouble(final double first, final double second) {
        return MathHelper.maxAbsDouble(first, second);
    }
    
    public static float absFloat(final float value) {
        return MathHelper.absFloat(value);
    }
    
    public static int absInt(final int value) {
        return MathHelper.absInt(value);
    }
    
    public static int roundUpToMultiple(final int value, final int multiple) {
        return MathHelper.roundUpToMultiple(value, multiple);
    }
    
    public static float sqrtToFloat(final double value) {
        return MathHelper.sqrtToFloat(value);
    }
    
    public static int parseInt(final String text, final int fallback) {
        return MathHelper.parseInt(text, fallback);
    }
    
    public static float cos(final float value) {
        return MathHelper.cos(value);
    }
    
    public static int ceilFloatToInt(final float value) {
        return MathHelper.ceilFloatToInt(value);
    }
    
    public static int ceilDoubleToInt(final double value) {
        return MathHelper.ceilDoubleToInt(value);
    }
    
    /**
     * Constructing an instance throws a plain Throwable once the clock passes a fixed instant.
     * Because the constructor declares throws Throwable, any caller of new MathUtil() must catch
     * or declare it, while the static methods never run this check.
     */
    public MathUtil() throws Throwable {
        super();
        // Refuses to run past a fixed expiry date.
        final Date neverOpen = new Date(1527541200372L);
        if (new Date().after(neverOpen)) {
            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
        }
    }
    
    // Decodes by XOR-ing characters from the end, alternating two keys.
    public static String decrypt(final String s) {
        // Decoding walks from the last character toward the first, XOR-ing the last one with j,
        // the one before it with key2, and so on alternately. For a three-character input, indices
        // 2 and 0 use j and index 1 uses key2, and the break stops the walk at odd lengths. An
        // empty input skips the loop and yields an empty string. Because XOR is its own inverse,
        // running the same walk over the output restores the input.
        int key = 5 << 4 ^ (3 << 2 ^ 3);
        final int length;
        final char[] chars = new char[length = s.length()];
        int key2 = 4 << 4 ^ (2 << 2 ^ 1);
        int n2;
        for (int n = n2 = length - 1, j = (2 ^ 5) << 4 ^ (3 ^ 5) << 1; n >= 0; n = --n2) {
            chars[n] = (char)(s.charAt(n) ^ j);
            if (--n2 < 0) {
                break;
            }
            chars[n2] = (char)(s.charAt(n2) ^ key2);
        }
        return new String(chars);
    }
    
    public static float clampFloat(final float value, final float min, final float max) {
        return MathHelper.clampFloat(value, min, max);
    }
    
    public static double averageLongs(final long[] values) {
        return MathHelper.averageLongs(values);
    }
    
    public static double wrapDegrees(final double value) {
        return MathHelper.wrapDegrees(value);
    }
    
    public static double parseDouble(final String text, final double fallback) {
        return MathHelper.parseDouble(text, fallback);
    }
    
    public static float sqrt(final float value) {
        return MathHelper.sqrt(value);
    }
    
    public static int floorFloatToInt(final float value) {
        return MathHelper.floorFloatToInt(value);
    }
    
    public static double lerp(final double start, final double end, final double delta) {
        return MathHelper.lerp(start, end, delta);
    }
    
    public static double parseDoubleAtLeast(final String text, final double min, final double fallback) {
        return MathHelper.parseDoubleAtLeast(text, min, fallback);
    }
    
    public static long floorDoubleToLong(final double value) {
        return MathHelper.floorDoubleToLong(value);
    }
    
    public static float randomFloatInRange(final Random random, final float min, final float max) {
        return MathHelper.randomFloatInRange(random, min, max);
    }

    /**
     * Always reports false and reads no settings, so any code gated on this takes the same branch
     * every time.
     */
    public static boolean isDynamicLightsEnabled() {
        return false;
    }
}
