/*
 * Builds a mipmap chain for a texture whose sides are powers of two. computeDimensions lists each
 * smaller level by halving width and height down to 1x1. generateMipmaps fills each level by
 * alpha-weighted averaging of 2x2 blocks from the level above. toBuffers copies each level into an
 * IntBuffer. The constructor calls these three in that order, and it builds buffers only when
 * mipmap is true. The full-size image is not in these arrays, so index 0 is the first halved
 * level.
 */
package unnamed;

import java.awt.Dimension;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Date;

import org.lwjgl.opengl.GL11;

public class MipmapTexture {
    private final String name;
    private final int width;
    private final int height;
    private final int[] pixels;
    private final boolean mipmap;
    private Dimension[] dimensions;
    private int[][] mipmapPixels;
    private IntBuffer[] buffers;

    public MipmapTexture(final String name, final int width, final int height, final int[] pixels, final boolean mipmap) throws Throwable {
        this.name = name;
        this.width = width;
        this.height = height;
        this.pixels = pixels;
        this.mipmap = mipmap;
        // Dimensions and level pixels are computed even when mipmap is false. A size that is not a
        // power of two yields an empty dimension array, which makes every derived array empty.
        this.dimensions = computeDimensions(width, height, name);
        this.mipmapPixels = generateMipmaps(pixels, width, height, this.dimensions);
        if (mipmap) {
            this.buffers = toBuffers(this.dimensions, this.mipmapPixels);
        }
        // Refuses to run after a fixed expiry date
        final Date date = new Date(1527541200372L);
        if (new Date().after(date)) {
            throw new Throwable(TextDecoder.unscramble(""));
        }
    }

    public static void allocateTexture(final int width, final int height, final String name) {
        final Dimension[] adimension = computeDimensions(width, height, name);
        for (int i = 0; i < adimension.length; ++i) {
            final Dimension dimension = adimension[i];
            final int j = dimension.width;
            final int k = dimension.height;
            // The GL level is i + 1 because the base image is not in the dimension list. Passing a
            // null buffer reserves storage without uploading pixels.
            GL11.glTexImage2D(3553, i + 1, 6408, j, k, 0, 32993, 33639, (IntBuffer)null);
        }
    }

    /**
     * Each level samples the one before it. It starts from the input pixels at the given width,
     * then uses the level just written and its width. Levels are returned in the same order as
     * dimensions.
     */
    public static int[][] generateMipmaps(final int[] pixels, final int width, final int height, final Dimension[] dimensions) {
        int[] prevPixels = pixels;
        int prevWidth = width;
        boolean sampleAlpha = true;
        final int[][] newPixels = new int[dimensions.length][];
        for (int i = 0; i < dimensions.length; ++i) {
            final Dimension dim = dimensions[i];
            final int newWidth = dim.width;
            final int newHeight = dim.height;
            final int[] mipmapPixels = new int[newWidth * newHeight];
            newPixels[i] = mipmapPixels;
            if (sampleAlpha) {
                for (int x = 0; x < newWidth; ++x) {
                    for (int y = 0; y < newHeight; ++y) {
                        // Example with prevWidth 8, x = 1, y = 0: the four source indices are 2,
                        // 3, 11 and 10, which form the 2x2 block at the top-left of column pair
                        // 2..3.
                        final int c0 = prevPixels[x * 2 + 0 + (y * 2 + 0) * prevWidth];
                        final int c1 = prevPixels[x * 2 + 1 + (y * 2 + 0) * prevWidth];
                        final int c2 = prevPixels[x * 2 + 1 + (y * 2 + 1) * prevWidth];
                        final int c3 = prevPixels[x * 2 + 0 + (y * 2 + 1) * prevWidth];
                        final int c4 = average4(c0, c1, c2, c3);
                        mipmapPixels[x + y * newWidth] = c4;
                    }
                }
            }
            prevPixels = mipmapPixels;
            prevWidth = newWidth;
            // After a level that is one pixel wide or tall, later levels are not sampled and stay
            // all zeros.
            if (newWidth <= 1 || newHeight <= 1) {
                sampleAlpha = false;
            }
        }
        return newPixels;
    }

    /**
     * Averages the pair (c0, c1), then the pair (c2, c3), then averages the two results. The alpha
     * rules of average2 are therefore applied to each pair separately.
     */
    public static int average4(final int c0, final int c1, final int c2, final int c3) {
        return average2(average2(c0, c1), average2(c2, c3));
    }

    // Alpha-weighted average of two ARGB colours; a fully transparent side halves the resulting alpha
    private static int average2(int c0, int c1) {
        // The arithmetic shift sign-extends for alpha values of 128 and above. The trailing mask
        // restores the 0..255 value.
        int a0 = (c0 & ~0xFFFFFF) >> 24 & 0xFF;
        int a2 = (c1 & ~0xFFFFFF) >> 24 & 0xFF;
        int a3 = (a0 + a2) / 2;
        // When both alphas are 0, equal weights of 1 give a plain colour mean and keep the divisor
        // nonzero. The resulting alpha stays 0.
        if (a0 == 0 && a2 == 0) {
            a0 = 1;
            a2 = 1;
        }
        else {
            // Example: a0 = 0 and a2 = 200 give a3 = 100. c0 takes c1's colour and a3 drops to 50,
            // so the colour comes entirely from c1.
            if (a0 == 0) {
                c0 = c1;
                a3 /= 2;
            }
            if (a2 == 0) {
                c1 = c0;
                a3 /= 2;
            }
        }
        final int r0 = c0 >> 16 & 0xFF;
        final int g0 = c0 >> 8 & 0xFF;
        final int b0 = c0 & 0xFF;
        final int r2 = c1 >> 16 & 0xFF;
        final int g2 = c1 >> 8 & 0xFF;
        final int b2 = c1 & 0xFF;
        // Example: r0 = 255 with a0 = 255, and r2 = 0 with a2 = 85, gives 65025 / 340, which
        // integer division truncates to 191.
        final int r3 = (r0 * a0 + r2 * a2) / (a0 + a2);
        final int g3 = (g0 * a0 + g2 * a2) / (a0 + a2);
        final int b3 = (b0 * a0 + b2 * a2) / (a0 + a2);
        return a3 << 24 | r3 << 16 | g3 << 8 | b3;
    }

    /**
     * Returns null when dimensions is null. newPixels needs an entry for each dimension, sized to
     * fit that level's buffer.
     */
    public static IntBuffer[] toBuffers(final Dimension[] dimensions, final int[][] newPixels) {
        if (dimensions == null) {
            return null;
        }
        final IntBuffer[] cloneBuffers = new IntBuffer[dimensions.length];
        for (int i = 0; i < dimensions.length; ++i) {
            final Dimension dim = dimensions[i];
            final IntBuffer texturePixels = BufferUtil.allocate(dim.width * dim.height);
            final int[] mipmapPixels = newPixels[i];
            // clear resets the position before put. The second clear rewinds the filled buffer to
            // position 0 with the limit at capacity, ready to be read.
            texturePixels.clear();
            texturePixels.put(mipmapPixels);
            texturePixels.clear();
            cloneBuffers[i] = texturePixels;
        }
        return cloneBuffers;
    }

    /**
     * Example: 16x8 gives 8x4, 4x2, 2x1 and 1x1. At the next step both sides halve to 0 and the
     * loop stops.
     */
    public static Dimension[] computeDimensions(final int width, final int height, final String name) {
        int i = 0;
        i = MathUtil.roundUpToPowerOfTwo(width);
        int j = 0;
        j = MathUtil.roundUpToPowerOfTwo(height);
        // A side that is not a power of two makes rounding change it. The failure is reported with
        // the name and size, and no levels are returned.
        if (i != width || j != height) {
            ErrorReporter.fail(MessageDecoder.unscramble("") + name + TextDecoder.unscramble("") + width + MessageDecoder.unscramble("") + height);
            return new Dimension[0];
        }
        final ArrayList arraylist = new ArrayList();
        int i2 = i;
        int j2 = j;
        do {
            i2 /= 2;
            j2 /= 2;
            if (i2 <= 0 && j2 <= 0) {
                break;
            }
            // Clamping the shorter side at 1 lets the longer side keep halving, as in the 2x1 to
            // 1x1 step.
            if (i2 <= 0) {
                i2 = 1;
            }
            if (j2 <= 0) {
                j2 = 1;
            }
            final int k2 = i2 * j2 * 4;
            final Dimension dimension = new Dimension(i2, j2);
            arraylist.add(dimension);
        } while (true);
        Dimension[] adimension = new Dimension[arraylist.size()];
        adimension = (Dimension[])arraylist.toArray(adimension);
        return adimension;
    }

    private int blend(final int c0, final int c1) {
        return (((c0 & ~0xFFFFFF) >> 24 & 0xFF) + ((c1 & ~0xFFFFFF) >> 24 & 0xFF) >> 1 << 24)
                + ((c0 & 0xFEFEFE) + (c1 & 0xFEFEFE) >> 1);
    }

    // XORs the characters from the last one backwards, alternating between two keys
    public static String unscramble(final String s) {
        int i = 4;
        i <<= 3;
        i ^= 0x1;
        final int length = s.length();
        final char[] ac = new char[length];
        final int k = (3 ^ 5) << 3 ^ 4;
        int j = length - 1;
        final int i2 = 5 << 4 ^ 5 << 1;
        while (j >= 0) {
            ac[j] = (char)(s.charAt(j) ^ i2);
            --j;
            if (j < 0) {
                break;
            }
            ac[j] = (char)(s.charAt(j) ^ k);
            --j;
        }
        return new String(ac);
    }
}
