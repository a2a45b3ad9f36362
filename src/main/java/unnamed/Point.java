package unnamed;

import java.util.Date;

public class Point {
    public int x = 0;
    public int ticks;
    public int y = 0;

    public Point(int x, int y) {
        try {
            this.ticks = 0;
            this.x = x;
            this.y = y;
            // Refuse to run once the build's expiry date has passed.
            Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Characters alternate between two XOR keys, starting from the end.
    public static String decodeString(String encoded) {
        int spareKey = (3 ^ 5) << 4 ^ 5 << 1;
        // An empty input skips the loop and gives an empty string.
        int length = encoded.length();
        char[] decoded = new char[length];
        int secondKey = 5 << 4 ^ (3 ^ 5) << 1;
        int firstKey = 4 << 4 ^ (2 ^ 5) << 1;
        // The last character always takes firstKey and the one before it secondKey. For a
        // 3-character string, indices 2 and 0 use firstKey and index 1 uses secondKey; for odd
        // lengths the break ends the loop at index -1.
        int index = length - 1;
        while (index >= 0) {
            decoded[index] = ((char) (encoded.charAt(index) ^ firstKey));
            index--;
            if (index < 0) {
                break;
            }
            decoded[index] = ((char) (encoded.charAt(index) ^ secondKey));
            index--;
        }
        return new String(decoded);
    }

    public static Iterable<Point> allInBox(Point from, Point to) {
        return null;
    }

    public Point add(double x, double y, double z) {
        return null;
    }

    public int x() {
        return this.x;
    }

    public int y() {
        return this.y;
    }

    public int z() {
        return 0;
    }

    public void addEffect(Effect effect) {
    }

    public void addEffect(PlayerEffects effect) {
    }

    /**
     * Erasure makes the cast unchecked, so the Throwable from the constructor propagates without a
     * throws clause; the return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
