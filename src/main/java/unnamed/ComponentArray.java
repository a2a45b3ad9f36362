/*
 * Keeps an array of IntRange values that grows by one merge per add and answers whether any stored
 * range contains a given int. The constructor starts it empty, so size is 0 and containsMatch
 * returns false until the first add. toString joins the items with a separator placed only between
 * them. The class also carries a character-wise XOR helper and a pass-through text method.
 */
package unnamed;

import java.util.Date;

/**
 * An append-only array of {@link IntRange} items.
 *
 * @see #add(IntRange)
 * @see #getComponent(int)
 * @see #containsMatch(int)
 * @see #size()
 */
public class ComponentArray {

    public ComponentArray() {
        components = new IntRange[0];
        try {
            // refuses to run after a fixed expiry date
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(ListDelimiters.decode(""));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
    /**
     * Never null after construction; add replaces the whole array rather than writing into it.
     */
    private IntRange[] components;

    /**
     * Scans in insertion order and returns at the first range whose contains accepts type.
     */
    public boolean containsMatch(int type) {
        for (int i = 0; i < components.length; i++) {
            if (components[i].contains(type))
                return true;
        }
        return false;
    }

    /**
     * No check of its own: an index outside 0 to size()-1 throws ArrayIndexOutOfBoundsException.
     */
    public IntRange getComponent(int i) {
        return components[i];
    }

    public int size() {
        return components.length;
    }

    public void add(IntRange entry) {
        // The cast needs ArrayUtil.merge to hand back an IntRange array.
        components = (IntRange[]) ArrayUtil.merge(components, entry);
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        int i = 0;
        sb.append(ListFormat.decode(""));
        for (; i < components.length; i++) {
            IntRange component = components[i];
            // The separator goes before every item but the first, so three items get two
            // separators.
            if (i > 0)
                sb.append(ListDelimiters.decode(""));
            sb.append(component.toString());
        }

        sb.append(ListFormat.decode(""));
        return sb.toString();
    }

    // XORs the characters from the end backwards, alternating between two keys
    public static String decode(String text) {
        int unusedKey = (2 ^ 5) << 4 ^ (3 << 2 ^ 1);
        int length = text.length();
        char[] chars = new char[length];
        int secondKey = 5 << 4 ^ 5 << 1;
        int index;
        int cursor = index = length - 1;
        int firstKey = (2 ^ 5) << 3 ^ 1;
        // With an odd length the first character ends up on firstKey, with an even length on
        // secondKey.
        for (; cursor >= 0; cursor = index) {
            int position = index;
            char current = text.charAt(position);
            index--;
            chars[position] = (char) (current ^ firstKey);
            // Stops after a lone remaining character so the second read never goes below index 0.
            if (index < 0) {
                break;
            }
            int nextPosition = index;
            index--;
            chars[nextPosition] = (char) (text.charAt(nextPosition) ^ secondKey);
        }
        return new String(chars);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Hands the encoded string back as it is: nothing is decoded here.
    public static String decodeText(final String encoded) {
        return encoded;
    }
}
