// Stand-in for the game's Variant: only the members the sources use.
package unnamed;

public class Variant {
    public Variant(int[] data, int flags, VariantMeta meta, Bounds bounds) {
    }

    public Variant(Item item, int p1, int p2) {
    }

    public static Variant FIRST;

    public static Variant SECOND;

    public static Variant THIRD;

    public static Variant FOURTH;

    public static Variant FIFTH;

    public static Variant SIXTH;

    public static Variant SEVENTH;

    public static Variant EIGHTH;

    public static Variant THIRTEENTH;

    public static Variant NINTH;

    public static Variant TENTH;

    public static Variant ELEVENTH;

    public static Variant TWELFTH;

    public static Variant FOURTEENTH;

    public static Variant FIFTEENTH;

    public static Variant[] VALUES;

    public boolean isHidden() {
        return false;
    }

    public int key() {
        return 0;
    }

    public boolean isFixed() {
        return false;
    }

    public int scale() {
        return 0;
    }

    public Bounds getBounds() {
        return null;
    }

    public int[] getData() {
        return null;
    }

    public int getFlags() {
        return 0;
    }

    public VariantMeta getMeta() {
        return null;
    }

    public Variant(Block p0) {
    }

    public Variant(Item p0) {
    }

    public int color() {
        return 0;
    }

    public int getId() {
        return 0;
    }

    public int getMetadata() {
        return 0;
    }

    public String path;

    public Object key;
}
