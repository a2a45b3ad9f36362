// Stand-in for the game's StoneSlab: only the members the sources use.
package unnamed;

public class StoneSlab {
    public static StoneSlab VARIANT;

    public String getName(Comparable p0) {
        return null;
    }

    public static Dirt SEAMLESS;
}
