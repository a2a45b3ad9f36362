// Stand-in for the game's NoiseLayer: only the members the sources use.
package unnamed;

public class NoiseLayer {
    public NoiseLayer peer;

    public NoiseLayer(long seed) {
    }

    public int[] fillInts(int smallX, int smallZ, int largeX, int largeZ) {
        return null;
    }

    public void mixState(int p0, int p1) {
    }

    public boolean isKnownKind(int cellValue) {
        return false;
    }

    public int nextBounded(int p0) {
        return 0;
    }
}
