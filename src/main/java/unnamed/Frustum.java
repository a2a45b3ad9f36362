/*
 * Tests axis-aligned boxes against six clipping planes, each stored as four coefficients (a, b, c,
 * d) in frustumPlanes; isBoxVisible reads only that array. xorString is a standalone static helper
 * that shares no state with the rest of the class.
 */
package unnamed;

import java.util.Date;

public class Frustum {
    public float[] projectionMatrix;
    public float[] modelViewMatrix;
    public float[] clippingMatrix;
    public float[][] frustumPlanes;
    private static final String EMPTY_STRING = "";

    public Frustum() {
        try {
            frustumPlanes = new float[6][4];
            clippingMatrix = new float[16];
            projectionMatrix = new float[16];
            modelViewMatrix = new float[16];
            // Refuses to construct after a fixed date.
            Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Each character is XORed with one of two keys by position counted from the end: the last
     * index always gets firstKey, the one before it secondKey, and so on. Applying the method
     * twice returns the input.
     */
    public static String xorString(final String s) {
        final int unusedKey = (3 ^ 5) << 3 ^ 2;
        final char[] cs = new char[s.length()];
        int i = cs.length - 1;
        final int firstKey = 1 << 1 ^ 5 << 4;
        final int secondKey = (2 ^ 5) << 3 ^ 5;
        // Walks backwards, alternating between the two keys.
        while (i >= 0) {
            cs[i] = (char)(s.charAt(i) ^ firstKey);
            if (--i >= 0) {
                cs[i] = (char)(s.charAt(i) ^ secondKey);
            }
            --i;
        }
        return new String(cs);
    }

    private float planeDot(final float[] plane, final float x, final float y, final float z) {
        return plane[0] * x + plane[1] * y + plane[2] * z + plane[3];
    }

    public boolean isBoxVisible(final double minX, final double minY, final double minZ, final double maxX, final double maxY, final double maxZ) {
        float x1 = (float)minX;
        float y1 = (float)minY;
        float z1 = (float)minZ;
        float x2 = (float)maxX;
        float y2 = (float)maxY;
        float z2 = (float)maxZ;

        for (int i = 0; i < 6; ++i) {
            float[] plane = frustumPlanes[i];

            // A corner with a positive plane value lies in front of the plane, so this plane
            // cannot reject the box.
            if (!(planeDot(plane, x1, y1, z1) <= 0.0F)) continue;
            if (!(planeDot(plane, x2, y1, z1) <= 0.0F)) continue;
            if (!(planeDot(plane, x1, y2, z1) <= 0.0F)) continue;
            if (!(planeDot(plane, x2, y2, z1) <= 0.0F)) continue;
            if (!(planeDot(plane, x1, y1, z2) <= 0.0F)) continue;
            if (!(planeDot(plane, x2, y1, z2) <= 0.0F)) continue;
            if (!(planeDot(plane, x1, y2, z2) <= 0.0F)) continue;
            if (!(planeDot(plane, x2, y2, z2) <= 0.0F)) continue;
            // All eight corners are on or behind this one plane, so the box is wholly outside.
            return false;
        }

        // True is conservative: a box that no single plane rejects counts as visible even if it
        // lies outside near a corner.
        return true;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
