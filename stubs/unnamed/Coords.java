// Stand-in for the game's Coords: only the members the sources use.
package unnamed;

public class Coords {
    public Coords(double x, double y, double z) {
    }

    public double x;

    public double y;

    public double z;
}
