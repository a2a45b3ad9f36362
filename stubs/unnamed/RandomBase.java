// Stand-in for the game's RandomBase: only the members the sources use.
package unnamed;

public class RandomBase {
    public RandomBase(long seed) {
    }

    public void reseed(long seed) {
    }

    public int[] fillInts(int x, int y, int width, int height) {
        return null;
    }
}
