// Stand-in for the game's Hasher: only the members the sources use.
package unnamed;

public class Hasher {
    public static int combine(int p0, int defaultColor) {
        return 0;
    }
}
