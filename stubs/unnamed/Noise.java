// Stand-in for the game's Noise: only the members the sources use.
package unnamed;

public class Noise {
    public double noise(double p0, double p1) {
        return 0;
    }
}
