// Stand-in for the game's Rng: only the members the sources use.
package unnamed;

public class Rng {
    public int nextInt(int range) {
        return 0;
    }
}
