/*
 * Produces 2D simplex noise from a shuffled permutation table. The constructor fills perm with a
 * random ordering of 0 to 255, mirrors it into the upper half, and draws three random offsets.
 * getValue computes one sample at the given point, while getRegion repeats the same corner math
 * over a grid, applying scale factors and xOffset and yOffset, and adds weighted results into a
 * caller buffer. Both choose a gradient from grad3 using a perm value modulo 12 and combine three
 * corner contributions.
 */
package unnamed;

import java.util.Date;
import java.util.Random;

public class SimplexNoise {
   public static final double SQRT3 = Math.sqrt((double)3.0F);
   private static final double SKEW;
   private static final String __OBFID = "";
   private static int[][] grad3 = {};
   private static final double UNSKEW;
   private int[] perm;
   public double xOffset;
   public double zOffset;
   public double yOffset;

   public SimplexNoise(Random random) {
      try {
         this.perm = new int[512];
         // Offsets are drawn from the range 0 to 256.
         this.xOffset = random.nextDouble() * 256.0D;
         this.yOffset = random.nextDouble() * 256.0D;
         this.zOffset = random.nextDouble() * 256.0D;

         int pos;
         for(pos = 0; pos < 256; ++pos) {
            this.perm[pos] = pos;
         }

         for(pos = 0; pos < 256; ++pos) {
            // Fisher–Yates shuffle: each position swaps with a random position from itself to 255.
            int swapPos = random.nextInt(256 - pos) + pos;
            int swapped = this.perm[pos];
            this.perm[pos] = this.perm[swapPos];
            this.perm[swapPos] = swapped;
            // The copy is made now because later iterations swap only higher indices, so perm[pos]
            // is already final.
            this.perm[pos + 256] = this.perm[pos];
         }

         // refuses to construct once the built-in expiry date has passed
         Date expiry = new Date(1527541200372L);
         if (new Date().after(expiry)) {
            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
         }
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   public double getValue(double x, double y) {
      // SKEW is (√3 − 1) / 2, about 0.366. Example: x = 1, y = 0 gives skewOffset 0.366, skewed
      // point (1.366, 0.366), and cell (1, 0).
      double skewOffset = (x + y) * SKEW;
      double skewedX = x + skewOffset;
      double skewedY = y + skewOffset;
      int cellX = floor(skewedX);
      int cellY = floor(skewedY);
      // UNSKEW is (3 − √3) / 6, about 0.211. For cell (1, 0) the origin is (0.789, −0.211), so x0
      // and y0 are both about 0.211.
      double unskewOffset = (double)(cellX + cellY) * UNSKEW;
      double originX = (double)cellX - unskewOffset;
      double originY = (double)cellY - unskewOffset;
      double x0 = x - originX;
      double y0 = y - originY;
      int stepX;
      int stepY;
      // x0 > y0 puts the middle corner one step along x; otherwise, including ties such as the
      // example above, it is one step along y.
      if (x0 > y0) {
         stepX = 1;
         stepY = 0;
      } else {
         stepX = 0;
         stepY = 1;
      }

      // The middle corner subtracts the step and adds UNSKEW once; the far corner, at (1, 1) in
      // skewed space, adds 2 * UNSKEW.
      double x1 = x0 - (double)stepX + UNSKEW;
      double y1 = y0 - (double)stepY + UNSKEW;
      double x2 = x0 - 1.0D + 2.0D * UNSKEW;
      double y2 = y0 - 1.0D + 2.0D * UNSKEW;
      // Masking wraps cells into 0 to 255, so the pattern repeats every 256 cells; negative cells
      // wrap as well, for example −1 & 255 = 255.
      int permX = cellX & 255;
      int permY = cellY & 255;
      // Indices reach at most 256 + 255 = 511, which the mirrored upper half of perm covers.
      int gradient0 = this.perm[permX + this.perm[permY]] % 12;
      int gradient1 = this.perm[permX + stepX + this.perm[permY + stepY]] % 12;
      int gradient2 = this.perm[permX + 1 + this.perm[permY + 1]] % 12;
      double corner0;
      // A corner contributes (0.5 − d²)⁴ times the gradient dot product, and nothing once the
      // squared distance d² exceeds 0.5.
      double t = 0.5D - x0 * x0 - y0 * y0;
      if (t < 0.0D) {
         corner0 = 0.0D;
      } else {
         t *= t;
         corner0 = t * t * dot(grad3[gradient0], x0, y0);
      }

      double corner1;
      t = 0.5D - x1 * x1 - y1 * y1;
      if (t < 0.0D) {
         corner1 = 0.0D;
      } else {
         t *= t;
         corner1 = t * t * dot(grad3[gradient1], x1, y1);
      }

      double corner2;
      t = 0.5D - x2 * x2 - y2 * y2;
      if (t < 0.0D) {
         corner2 = 0.0D;
      } else {
         t *= t;
         corner2 = t * t * dot(grad3[gradient2], x2, y2);
      }

      // The factor 70 scales the summed contributions toward roughly −1 to 1.
      return (corner0 + corner1 + corner2) * 70.0D;
   }

   static {
      SKEW = 0.5D * (SQRT3 - 1.0D);
      UNSKEW = (3.0D - SQRT3) / 6.0D;
   }

   /**
    * Fills size columns by scale rows, with index equal to row * size + column, so the buffer
    * needs at least size * scale entries. Values are added, not assigned, so repeated calls build
    * up in one buffer.
    */
   public void getRegion(double[] pointDataBuffer, double x, double y, int size, int scale, double xScale, double yScale, double divider) {
      int index = 0;

      for(int row = 0; row < scale; ++row) {
         // Each row is scaled by yScale and shifted by yOffset before the same cell search that
         // getValue uses.
         double sampleY = (y + (double)row) * yScale + this.yOffset;

         for(int column = 0; column < size; ++column) {
            double sampleX = (x + (double)column) * xScale + this.xOffset;
            double skewOffset = (sampleX + sampleY) * SKEW;
            int cellX = floor(sampleX + skewOffset);
            int cellY = floor(sampleY + skewOffset);
            double unskewOffset = (double)(cellX + cellY) * UNSKEW;
            double originX = (double)cellX - unskewOffset;
            double originY = (double)cellY - unskewOffset;
            double x0 = sampleX - originX;
            double y0 = sampleY - originY;
            int stepX;
            int stepY;
            if (x0 > y0) {
               stepX = 1;
               stepY = 0;
            } else {
               stepX = 0;
               stepY = 1;
            }

            double x1 = x0 - (double)stepX + UNSKEW;
            double y1 = y0 - (double)stepY + UNSKEW;
            double x2 = x0 - 1.0D + 2.0D * UNSKEW;
            double y2 = y0 - 1.0D + 2.0D * UNSKEW;
            int permX = cellX & 255;
            int permY = cellY & 255;
            int gradient0 = this.perm[permX + this.perm[permY]] % 12;
            int gradient1 = this.perm[permX + stepX + this.perm[permY + stepY]] % 12;
            int gradient2 = this.perm[permX + 1 + this.perm[permY + 1]] % 12;
            double corner0;
            double t = 0.5D - x0 * x0 - y0 * y0;
            if (t < 0.0D) {
               corner0 = 0.0D;
            } else {
               t *= t;
               corner0 = t * t * dot(grad3[gradient0], x0, y0);
            }

            double corner1;
            t = 0.5D - x1 * x1 - y1 * y1;
            if (t < 0.0D) {
               corner1 = 0.0D;
            } else {
               t *= t;
               corner1 = t * t * dot(grad3[gradient1], x1, y1);
            }

            double corner2;
            t = 0.5D - x2 * x2 - y2 * y2;
            if (t < 0.0D) {
               corner2 = 0.0D;
            } else {
               t *= t;
               corner2 = t * t * dot(grad3[gradient2], x2, y2);
            }

            double noise = (corner0 + corner1 + corner2) * 70.0D;
            // The sample is weighted by divider before it is added.
            pointDataBuffer[index++] += noise * divider;
         }
      }

   }

   private static double dot(int[] g, double x, double y) {
      // Only the first two components of the gradient are used.
      return (double)g[0] * x + (double)g[1] * y;
   }

   private static int floor(double x) {
      // Non-integer negative values round down, where a bare cast would round toward zero; exact
      // non-positive integers come out one lower, for example floor(−2.0) = −3 and floor(0.0) =
      // −1.
      return x > 0.0D ? (int)x : (int)x - 1;
   }

   public SimplexNoise() throws Throwable {
      // A fresh unseeded Random gives each instance its own table and offsets.
      this(new Random());
      // refuses to construct once the built-in expiry date has passed
      Date expiry = new Date(1527541200372L);
      if (new Date().after(expiry)) {
         throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
      }
   }

   // throws any Throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
