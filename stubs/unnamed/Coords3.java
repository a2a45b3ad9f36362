// Stand-in for the game's Coords3: only the members the sources use.
package unnamed;

public class Coords3 {
    public double xCoord;

    public double yCoord;

    public double zCoord;

    public Coords3(double x, double y, double z) {
    }
}
