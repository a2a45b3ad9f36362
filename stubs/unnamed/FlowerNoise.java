// Stand-in for the game's FlowerNoise: only the members the sources use.
package unnamed;

public class FlowerNoise {
    public double sample(double p0, double p1) {
        return 0;
    }
}
