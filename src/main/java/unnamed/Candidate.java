/*
 * Holds one immutable candidate entry: a Limit, an index, a weight, a cost, a label and a maximum
 * value, all set once in the constructor. Its queries read through the Limit's holder: isSpecial
 * checks whether that holder is a Slot, getResult returns the holder's key or null when there is
 * no holder, and getMaxValue reports no cap for the unlimited limit. A static decode reverses the
 * per-character XOR applied to stored strings, and construction throws once a fixed timestamp has
 * passed.
 */
package unnamed;

import java.util.Date;

public class Candidate
{

    private final Limit limit;
    private final float weight;
    private final float cost;
    private static final String EMPTY_LABEL = "";

    public Limit getLimit()
    {
        return limit;
    }

    public String getLabel()
    {
        return label;
    }

    public float getCost()
    {
        return cost;
    }

    private final int index;
    private final float maxValue;
    private final String label;

    public boolean isSpecial()
    {
        return limit.getHolder() instanceof Slot;
    }

    // Undoes the alternating per-character XOR used for stored strings.
    public static String decode(String encoded)
    {
        int padding = 1 << 3;
        int length = encoded.length();
        char[] chars = new char[length];
        int alternateKey = (3 ^ 5) << 4 ^ 3;
        int index;
        int next = index = length - 1;
        int lastKey = (3 ^ 5) << 3;
        // Walks backwards from the last character in pairs: the current end position uses lastKey
        // and the one before it uses alternateKey. For an odd length the loop breaks after the
        // first character, which gets lastKey. Example: length 3 gives positions 2 and 0 with
        // lastKey and position 1 with alternateKey.
        for (; next >= 0; next = index) {
            int position = index;
            char current = encoded.charAt(position);
            index--;
            chars[position] = (char) (current ^ lastKey);
            if (index < 0) {
                break;
            }
            int otherPosition = index;
            index--;
            chars[otherPosition] = (char) (encoded.charAt(otherPosition) ^ alternateKey);
        }
        return new String(chars);
    }

    public Key getResult()
    {
        // A missing holder yields null instead of being dereferenced.
        return getLimit().getHolder() == null ? null : getLimit().getHolder().getKey();
    }

    public float getMaxValue()
    {
        // UNLIMITED is compared by identity, so only that exact instance reports Float.MAX_VALUE,
        // and the stored maxValue is then ignored.
        return limit == Limit.UNLIMITED ? Float.MAX_VALUE : maxValue;
    }

    public Candidate(Limit limit, int index, float weight, float cost, String label, float maxValue)
    {
        try {
            this.limit = limit;
            this.index = index;
            this.cost = cost;
            this.weight = weight;
            this.label = label;
            this.maxValue = maxValue;
            // Stops working once the built-in expiry timestamp has passed.
            Date date = new Date(1527541200372L);
            // The check runs after every field is assigned; once the timestamp has passed, no
            // Candidate can be created.
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable thrown) {
            // Any Throwable, including the expiry one, leaves through rethrow, so the constructor
            // needs no throws clause.
            throw rethrow(thrown);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
