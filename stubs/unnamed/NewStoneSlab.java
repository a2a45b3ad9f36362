// Stand-in for the game's NewStoneSlab: only the members the sources use.
package unnamed;

public class NewStoneSlab {
    public static NewStoneSlab VARIANT;

    public String getName(Comparable p0) {
        return null;
    }

    public static Dirt SEAMLESS;
}
