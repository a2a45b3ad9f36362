// Stand-in for the game's ImprovedNoise: only the members the sources use.
package unnamed;

import java.util.Random;

public class ImprovedNoise {
    public ImprovedNoise(Random random) {
    }

    public void fillNoise(double[] buffer, double p1, double yd, double p3, int sizeX, int sizeY, int sizeZ, double p7, double p8, double p9, double amplitude) {
    }
}
