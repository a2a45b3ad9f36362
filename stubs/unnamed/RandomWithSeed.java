// Stand-in for the game's RandomWithSeed: only the members the sources use.
package unnamed;

public class RandomWithSeed {
    public int nextInt(int p0) {
        return 0;
    }
}
