// Stand-in for the game's Compact: only the members the sources use.
package unnamed;

public class Compact {
    public int nextInt(int p0) {
        return 0;
    }

    public int nextFloat() {
        return 0;
    }

    public int id;
}
