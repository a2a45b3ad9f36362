// Stand-in for the game's Expand: only the members the sources use.
package unnamed;

public class Expand {
    public Box stretch(double p0, int p1, double p2) {
        return null;
    }
}
