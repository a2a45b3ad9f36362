// Stand-in for the game's NoiseBase: only the members the sources use.
package unnamed;

public class NoiseBase {
    public NoiseBase(long l, NoiseSource source) {
    }

    public int selectMode(int n, int n2, int n3, int n4) {
        return 0;
    }

    public int selectRandom(int n, int n2, int n3, int n4) {
        return 0;
    }
}
