// Stand-in for the game's AreaTransformer: only the members the sources use.
package unnamed;

public class AreaTransformer {
    public AreaTransformer parent;

    public AreaTransformer(long seed) {
    }

    public int[] fillInts(int areaX, int areaY, int width, int height) {
        return null;
    }

    public void mixState(int p0, int p1) {
    }

    public int nextBounded(int e) {
        return 0;
    }
}
