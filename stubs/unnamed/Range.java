// Stand-in for the game's Range: only the members the sources use.
package unnamed;

public class Range extends Curve {
    public int min;

    public int max;

    public int minY;

    public int maxY;

    public double getValue() {
        return 0;
    }
}
