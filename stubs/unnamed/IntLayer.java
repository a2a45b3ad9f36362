// Stand-in for the game's IntLayer: only the members the sources use.
package unnamed;

public class IntLayer extends AreaTransformer {
    public IntLayer peer;

    public IntLayer(long seed) {
        super(seed);
    }

    public int[] fillInts(int x, int z, int width, int height) {
        return null;
    }

    public void mixState(int p0, int p1) {
    }

    public int nextBounded(int p0) {
        return 0;
    }
}
