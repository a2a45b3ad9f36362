/*
 * Builds layered noise from a stack of ImprovedNoise generators that share one Random.
 * generateNoise visits each octave in turn, multiplies the coordinates and scales by an amplitude
 * that halves each time, and has every generator write into the same buffer.
 */
package unnamed;

import java.util.Date;
import java.util.Random;

public class OctaveNoise extends StringUtil {
    private ImprovedNoise[] generators;
    private int octaveCount;

    /**
     * Treats the request as a single horizontal layer at y 10 with a y scale of 1; the last
     * parameter is not read.
     */
    public double[] generate(double[] buffer, int x, int z, int sizeX, int sizeZ, double scaleX, double scaleZ, double unusedFactor) {
        return generateNoise(buffer, x, 10, z, sizeX, 1, sizeZ, scaleX, 1D, scaleZ);
    }

    public OctaveNoise(Random random, int octaves) {
        try {
            this.octaveCount = octaves;
            this.generators = new ImprovedNoise[octaves];

            // All octaves draw from the same Random in turn, so the seed and the octave count
            // together fix every generator.
            for (int i = 0; i < octaves; i++) {
                this.generators[i] = new ImprovedNoise(random);
            }
            // Expiry check: construction fails once the fixed timestamp has passed.
            Date fakeDate = new Date(1527541200372l);
            Date currentDate = new Date();
            if (currentDate.after(fakeDate)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public double[] generateNoise(double[] buffer, int x, int y, int z, int sizeX, int sizeY, int sizeZ, double scaleX, double scaleY, double scaleZ) {
        // A null buffer is allocated as sizeX*sizeY*sizeZ; a supplied buffer is zeroed over its
        // whole length instead, whatever its size.
        if (buffer == null) {
            buffer = new double[sizeX * sizeY * sizeZ];
        } else {
            for (int i = 0; i < buffer.length; buffer[i++] = 0D)
                ;
        }
        double amplitude = 1D;

        for (int i = 0; i < octaveCount; i++) {
            double xd = (double) x * amplitude * scaleX;
            double yd = (double) y * amplitude * scaleY;
            double zd = (double) z * amplitude * scaleZ;
            // Splits each coordinate into whole and fractional parts and wraps only the whole part
            // modulo 16777216 (0x1000000): xd 16777217.25 becomes 1 plus 0.25, so 1.25 is passed.
            // Java's remainder keeps the sign, so -5 stays -5.
            long xl = MathHelper.floorDoubleToLong(xd);
            long zl = MathHelper.floorDoubleToLong(zd);
            xd -= xl;
            zd -= zl;
            xl %= 0x1000000L;
            zl %= 0x1000000L;
            this.generators[i].fillNoise(buffer, xd + (double) xl, yd, zd + (double) zl, sizeX, sizeY, sizeZ, scaleX * amplitude, scaleY * amplitude, scaleZ * amplitude, amplitude);
            amplitude /= 2D;
        }
        return buffer;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
