// Stand-in for the game's ZoomLayer: only the members the sources use.
package unnamed;

public class ZoomLayer extends SeededRandom {
    public ZoomLayer(long p0, Object p1) {
        super(p0);
    }

    public int[] FillInts(int p0, int p1, int p2, int p3) {
        return null;
    }

    public static ZoomLayer magnify(long p0, Object p1, int p2) {
        return null;
    }
}
