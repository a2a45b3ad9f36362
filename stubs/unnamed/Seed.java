// Stand-in for the game's Seed: only the members the sources use.
package unnamed;

public class Seed {
    public int nextInt(int p0) {
        return 0;
    }
}
