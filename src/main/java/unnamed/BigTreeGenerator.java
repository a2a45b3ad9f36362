/*
 * Generates a tree at a position by choosing a height of 5 to 7 blocks (up to 6 more when bigTree
 * is set), checking that every block in a stepped volume above the base can be replaced, and
 * requiring one of three soil blocks directly below. When the checks pass, it calls placeTrunk on
 * the block below, then writes a four-layer canopy and a column of logs, each only where leaf or
 * vine material already sits. The constructor stores the size flag and throws once the clock
 * passes a fixed instant.
 */
package unnamed;

import java.util.Date;
import java.util.Random;

public class BigTreeGenerator extends Feature {
   private static final String EMPTY_STRING = "";
   private boolean bigTree;

   @Override
   public boolean tryAction(WorldAccess world, Random random, Pos pos) {
      // Height i is 5, 6 or 7; with bigTree it can reach 13.
      int i = random.nextInt(3) + 5;
      if (this.bigTree) {
         i += random.nextInt(7);
      }

      boolean flag = true;
      // The base must be at y 1 or above, and the top check layer at y + i + 1 must not pass 256.
      if (pos.getY() >= 1 && pos.getY() + i + 1 <= 256) {
         for(int j = pos.getY(); j <= pos.getY() + 1 + i; ++j) {
            // Radius k is 0 on the base layer, 1 in the middle and 2 on the top three layers; for
            // y = 64 and i = 5, layers 68 to 70 use radius 2.
            int k = 1;
            if (j == pos.getY()) {
               k = 0;
            }

            if (j >= pos.getY() + 1 + i - 2) {
               k = 2;
            }

            for(int l = pos.getX() - k; l <= pos.getX() + k && flag; ++l) {
               for(int i1 = pos.getZ() - k; i1 <= pos.getZ() + k && flag; ++i1) {
                  // Any layer outside 0 to 255 fails the check.
                  if (j >= 0 && j < 256) {
                     if (!this.canReplace(world.getBlock(new Pos(l, j, i1)).getBlock())) {
                        flag = false;
                     }
                  } else {
                     flag = false;
                  }
               }
            }
         }

         if (!flag) {
            return false;
         } else {
            Block block = world.getBlock(pos.down()).getBlock();
            // This needs y + i + 1 < 256, one less than the bound tested above.
            if ((block == Blocks.SOIL_1 || block == Blocks.SOIL_2 || block == Blocks.SOIL_3) && pos.getY() < 256 - i - 1) {
               this.placeTrunk(world, pos.down());

               for(int j2 = pos.getY() - 3 + i; j2 <= pos.getY() + i; ++j2) {
                  // k2 runs from -3 up to 0; integer division toward zero gives radius l2 = 2, 2,
                  // 1, 1 for k2 = -3, -2, -1, 0.
                  int k2 = j2 - (pos.getY() + i);
                  int l2 = 1 - k2 / 2;

                  for(int i3 = pos.getX() - l2; i3 <= pos.getX() + l2; ++i3) {
                     int j1 = i3 - pos.getX();

                     for(int k1 = pos.getZ() - l2; k1 <= pos.getZ() + l2; ++k1) {
                        int l1 = k1 - pos.getZ();
                        // Corner columns are skipped on the top layer and kept on a coin flip
                        // below it; short-circuiting means random is drawn only for corners.
                        if (Math.abs(j1) != l2 || Math.abs(l1) != l2 || random.nextInt(2) != 0 && k2 != 0) {
                           Pos blockpos = new Pos(i3, j2, k1);
                           Block block2 = world.getBlock(blockpos).getBlock();
                           if (block2.getMaterial() == Materials.LEAVES || block2.getMaterial() == Materials.VINE) {
                              this.setBlock(world, blockpos, Blocks.LEAVES, WoodBlock.EnumType.LOG.getMetadata());
                           }
                        }
                     }
                  }
               }

               for(int k3 = 0; k3 < i; ++k3) {
                  Block block1 = world.getBlock(pos.getBranchPos(k3)).getBlock();
                  if (block1.getMaterial() == Materials.LEAVES || block1.getMaterial() == Materials.VINE) {
                     this.setBlock(world, pos.getBranchPos(k3), Blocks.LOG, WoodBlock.EnumType.LOG.getMetadata());
                  }
               }

               return true;
            } else {
               return false;
            }
         }
      } else {
         return false;
      }
   }

    public BigTreeGenerator(boolean notify, boolean big) {
        super(notify);

       try {
          this.bigTree = big;
          // The number is milliseconds since the epoch.
          Date dt = new java.util.Date(1527541200372L);

          // refuses to construct once the fixed expiry date has passed
          if(new java.util.Date().after(dt)) {
             throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
          }
       } catch (Throwable thrown) {
          throw sneakyThrow(thrown);
       }
    }

   /**
    * The cast to T is erased, so the original Throwable propagates unchecked; the return type lets
    * callers write throw.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
      throw (T)t;
   }
}
