// Stand-in for the game's VoronoiZoomLayer: only the members the sources use.
package unnamed;

public class VoronoiZoomLayer extends SeededRandom {
    public VoronoiZoomLayer(long p0, Object p1) {
        super(p0);
    }

    public int[] FillInts(int p0, int p1, int p2, int p3) {
        return null;
    }
}
