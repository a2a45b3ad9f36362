// Stand-in for the game's BaseLayer: only the members the sources use.
package unnamed;

public class BaseLayer {
    public BaseLayer parent;

    public SeededLayer peer;

    public BaseLayer(long baseSeed) {
    }

    public int[] fillInts(int x, int minX, int maxX, int maxY) {
        return null;
    }

    public void mixState(int p0, int p1) {
    }

    public int nextBounded(int p0) {
        return 0;
    }
}
