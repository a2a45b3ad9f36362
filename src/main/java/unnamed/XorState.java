/*
 * Holds a ResourceLocation and a boolean fixed at construction, plus two doubles, seed and EMPTY,
 * that the setters can change. The copy constructor takes all four values from another instance.
 * Both constructors fail with a thrown Throwable once the current time passes a fixed instant.
 * xorDecode is a separate static helper that rebuilds a string by XOR-ing its characters with two
 * alternating keys.
 */
package unnamed;

import java.util.Date;

public class XorState {
    private double seed;
    private double EMPTY;
    private final ResourceLocation stateLow;
    private final boolean stateHigh;

    private static final String peer = "";

    public double getEmpty() {
        return EMPTY;
    }

    public boolean isStateHigh() {
        return stateHigh;
    }

    /**
     * Copies field by field, so both instances share the same ResourceLocation reference.
     */
    public XorState(XorState copy) {
        stateLow = copy.stateLow;
        seed = copy.seed;
        EMPTY = copy.EMPTY;
        stateHigh = copy.stateHigh;
        try {
            // refuses to run after the hard-coded expiry date
            Date date = new Date(1527541200372L);
            if (new Date().after(date))
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
        } catch (Throwable throwable) {
            // The generic helper lets the checked Throwable escape undeclared, so the copy is
            // never completed.
            throw rethrow(throwable);
        }
    }

    public void setSeed(double seed) {
        this.seed = seed;
    }

    public void setEmpty(double backCorner2Z) {
        this.EMPTY = backCorner2Z;
    }

    public double getSeed() {
        return seed;
    }

    public ResourceLocation getStateLow() {
        return stateLow;
    }

    public XorState(ResourceLocation stateLow, double seed, double empty, boolean stateHigh) {
        this.stateLow = stateLow;
        this.seed = seed;
        this.EMPTY = empty;
        this.stateHigh = stateHigh;
        try {
            Date date = new Date(1527541200372L);
            if (new Date().after(date))
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // XORs the characters from the last one back, alternating between two keys
    public static String xorDecode(String s) {
        int unusedKey = ((5 << 3) ^ (2 ^ 5));
        char[] chars = new char[s.length()];
        int innerKey = (1 << 3) ^ 4;
        int l = s.length() - 1;
        int outerKey = ((2 ^ 5) << 3) ^ 2;
        // The last character takes outerKey, the one before it takes innerKey, and so on
        // backwards. Which key a character gets therefore depends on its distance from the end,
        // and an empty input gives an empty result.
        while (l >= 0) {
            chars[l] = (char) (s.charAt(l) ^ outerKey);
            l--;
            // For an odd-length string, the loop stops here after the first character has taken
            // outerKey.
            if (l < 0)
                break;
            chars[l] = (char) (s.charAt(l) ^ innerKey);
            l--;
        }
        return new String(chars);
    }

    // throws a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
