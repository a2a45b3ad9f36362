// Stand-in for the game's Packed: only the members the sources use.
package unnamed;

public class Packed {
    public static class Extracted {
        public int maxCount;

        public byte[] rules;
    }

    public static Packed.Extracted pack(Entry entry, boolean p1, boolean mode, int p3) {
        return null;
    }

    public static int bitsFor(int p0, boolean mode, boolean p2) {
        return 0;
    }
}
