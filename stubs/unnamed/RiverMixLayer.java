// Stand-in for the game's RiverMixLayer: only the members the sources use.
package unnamed;

public class RiverMixLayer extends SeededRandom {
    public RiverMixLayer(long p0, Object p1, Object p2) {
        super(p0);
    }

    public int[] FillInts(int p0, int p1, int p2, int p3) {
        return null;
    }
}
