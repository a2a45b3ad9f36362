// Stand-in for the game's SeededSource: only the members the sources use.
package unnamed;

public class SeededSource {
    public SeededSource(long seed) {
    }

    public int[] fillInts(int i0, int i1, int width, int height) {
        return null;
    }

    public void mixState(int p0, int p1) {
    }

    public int nextBounded(int p0) {
        return 0;
    }
}
