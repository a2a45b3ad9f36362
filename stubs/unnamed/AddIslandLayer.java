// Stand-in for the game's AddIslandLayer: only the members the sources use.
package unnamed;

public class AddIslandLayer extends SeededRandom {
    public AddIslandLayer(long p0, Object p1) {
        super(p0);
    }

    public int[] FillInts(int p0, int p1, int p2, int p3) {
        return null;
    }
}
