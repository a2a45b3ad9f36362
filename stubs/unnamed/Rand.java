// Stand-in for the game's Rand: only the members the sources use.
package unnamed;

public class Rand {
    public int nextFloat() {
        return 0;
    }

    public int nextInt(int p0) {
        return 0;
    }

    public int nextDouble() {
        return 0;
    }

    public double nextGaussian() {
        return 0;
    }

    public long nextLong() {
        return 0;
    }
}
