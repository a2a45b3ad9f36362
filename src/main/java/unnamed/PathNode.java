package unnamed;

import java.util.Date;

public class PathNode {
    private static final String EMPTY = "";

    /**
     * X position of this node
     */
    public final int x;

    /**
     * Y position of this node
     */
    public final int y;

    /**
     * Z position of this node
     */
    public final int z;

    /**
     * Packed coordinates, used as the hash code
     */
    private final int hash;

    public float cost;

    public float heuristic;

    public float total;

    public boolean closed = false;

    public PathNode parent;

    /**
     * Index of this node, negative while unassigned
     */
    public int index = -1;

    public PathNode(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.hash = computeHash(x, y, z);

        try {
            if (new Date().after(new Date(1527541200372L))) {
                throw new Throwable(DelimiterStrings.decodeString(""));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Packs the coordinates into a single int: y in the low byte, x and z in the upper bits, with their signs in
     * separate bits.
     */
    public static int computeHash(int x, int y, int z) {
        return (y & 255) | ((x & 32767) << 8) | ((z & 32767) << 24) | ((x < 0) ? Integer.MIN_VALUE : 0) | ((z < 0) ? 32768 : 0);
    }

    /**
     * Whether this node has been assigned an index.
     */
    public boolean isIndexed() {
        return index >= 0;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PathNode)) {
            return false;
        }

        PathNode point = (PathNode) o;

        return (this.hash == point.hash) && (this.x == point.x) && (this.y == point.y) && (this.z == point.z);
    }

    /**
     * Returns a hash that describes this point's position.
     */
    @Override
    public int hashCode() {
        return this.hash;
    }

    /**
     * Returns the distance from this node to the given node
     */
    public float distance(PathNode tpe) {
        float f = tpe.x - this.x;
        float f1 = tpe.y - this.y;
        float f2 = tpe.z - this.z;
        return MathHelper.sqrt((f * f) + (f1 * f1) + (f2 * f2));
    }

    /**
     * Returns the squared distance from this node to the given node
     */
    public float distanceSq(PathNode tpe) {
        float f = tpe.x - this.x;
        float f1 = tpe.y - this.y;
        float f2 = tpe.z - this.z;
        return (f * f) + (f1 * f1) + (f2 * f2);
    }

    @Override
    public String toString() {
        return (this.x + SpacerStrings.decodeString("")) + this.y + DelimiterStrings.decodeString("") + this.z;
    }

    /**
     * Reverses the XOR scrambling of a string constant, alternating two keys from the last character on.
     */
    public static String decodeString(String text) {
        int mask = 3 ^ 5;
        mask <<= 3;
        mask ^= 3;
        int length = text.length();
        char[] cs = new char[length];
        int oddKey = 4 << 4;
        oddKey ^= 5 << 1;
        int index;
        int cursor = index = length - 1;
        int firstKey = (4 << 4) ^ ((2 << 2) ^ 1);
        for (; cursor >= 0; cursor = index) {
            int position = index;
            char c = text.charAt(position);
            index--;
            cs[position] = (char) (c ^ firstKey);
            if (index < 0) {
                break;
            }
            int next = index;
            index--;
            cs[next] = (char) (text.charAt(next) ^ oddKey);
        }
        return new String(cs);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
