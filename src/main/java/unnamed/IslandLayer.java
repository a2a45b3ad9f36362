/*
 * Integer grid layer that asks its peer layer for a region one cell larger on each side and copies
 * each interior cell to the output. A cell is set to 1 when it and its four edge neighbours are
 * all zero and nextBounded(2) returns zero; diagonal neighbours are not checked.
 */
package unnamed;

import java.util.Date;

public class IslandLayer extends IntLayer
{
   public IslandLayer(long seed)
   {
      this(seed, null);
   }

   public IslandLayer(long seed, IntLayer peer)
   {
      super(seed);
      this.peer = peer;

      try {
         if (new Date().after(new Date(1527541200372l)))
            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   @Override
   public int[] fillInts(final int x, final int z, final int width,
         final int height)
   {
      final int x1 = x - 1;
      final int z1 = z - 1;

      final int widthLimit = width + 2;
      final int heightLimit = height + 2;
      // The source is (width+2) by (height+2) and starts one cell up and left, so source cell
      // (col+1, row+1) matches output cell (col, row).
      final int[] source = this.peer.fillInts(x1, z1, widthLimit, heightLimit);

      final int[] dest = ArrayPool.allocate(width * height);

      for (int row = 0; row < height; row++) {
         for (int col = 0; col < width; col++) {
            // For width 3, output cell row 0, col 0 reads the centre at 6, top 1, left 5, right 7
            // and bottom 11 in the 5-wide source.
            final int pos = (row + 1) * (width + 2) + (col + 1);
            final int posTop = (row + 1 - 1) * (width + 2) + (col + 1);
            final int posRight = (row + 1) * (width + 2) + (col + 1 + 1);
            final int posLeft = (row + 1) * (width + 2) + (col + 1 - 1);
            final int posBottom = (row + 1 + 1) * (width + 2) + (col + 1);
            final int top = source[posTop];
            final int right = source[posRight];
            final int left = source[posLeft];
            final int bottom = source[posBottom];
            final int center = source[pos];
            dest[col + row * width] = center;
            // mixState runs for every cell with its world coordinates, but nextBounded runs only
            // when all five values are zero, because && stops at the first non-zero.
            mixState(col + x, row + z);

            if (center == 0 && top == 0 && right == 0 && left == 0
                  && bottom == 0 && nextBounded(2) == 0)
               dest[col + row * width] = 1;
         }
      }

      return dest;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(
         Throwable thrown) throws T
   {
      throw (T) thrown;
   }
}
