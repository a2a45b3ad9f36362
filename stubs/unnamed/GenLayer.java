// Stand-in for the game's GenLayer: only the members the sources use.
package unnamed;

public class GenLayer {
    public GenLayer config;

    public GenLayer(long nSeed) {
    }

    public int[] fillInts(int n, int n2, int width, int height) {
        return null;
    }

    public void mixState(int p0, int p1) {
    }

    public int nextBounded(int p0) {
        return 0;
    }
}
