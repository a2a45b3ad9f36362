// Stand-in for the game's PlainTreeFeature: only the members the sources use.
package unnamed;

public class PlainTreeFeature extends Feature {
    public PlainTreeFeature(boolean p0, int p1, int p2, int p3, boolean p4) {
    }
}
