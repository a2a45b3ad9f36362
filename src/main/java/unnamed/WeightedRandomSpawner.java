/*
 * Carves a vein of blocks. tryAction picks a random direction and lays a line of length radius/4
 * centred 8 blocks past origin on both x and z, then walks radius steps along it. At each step it
 * fills an ellipsoid that swells toward the middle, replacing only blocks the predicate accepts
 * with the configured state. The two-argument constructor uses a matcher for Items.FILLER as the
 * predicate.
 */
package unnamed;

import com.google.common.base.Predicate;

import java.util.Date;
import java.util.Random;

public class WeightedRandomSpawner extends AbstractInventoryAction {
   private final BlockState state;
   private final Predicate predicate;
   private static final String EMPTY = "";
   private final int radius;

   @Override
   public boolean tryAction(World world, Random random, BlockPos origin) {
      // The angle spans 0 to pi, and the two ends mirror each other about the centre, so this half
      // turn covers every line direction.
      float angle = random.nextFloat() * 3.1415927F;
      double startX = (double)((float)(origin.getX() + 8) + MathHelper.sin(angle) * (float)this.radius / 8.0F);
      double endX = (double)((float)(origin.getX() + 8) - MathHelper.sin(angle) * (float)this.radius / 8.0F);
      double startZ = (double)((float)(origin.getZ() + 8) + MathHelper.cos(angle) * (float)this.radius / 8.0F);
      double endZ = (double)((float)(origin.getZ() + 8) - MathHelper.cos(angle) * (float)this.radius / 8.0F);
      // Each end gets its own height, from two below origin.getY() up to origin.getY(), so the
      // vein can tilt by up to two blocks.
      double startY = (double)(origin.getY() + random.nextInt(3) - 2);
      double endY = (double)(origin.getY() + random.nextInt(3) - 2);

      for(int step = 0; step < this.radius; ++step) {
         // fraction runs from 0 up to (radius-1)/radius, so the last centre stops one step short
         // of the end point.
         float fraction = (float)step / (float)this.radius;
         double centerX = startX + (endX - startX) * (double)fraction;
         double centerY = startY + (endY - startY) * (double)fraction;
         double centerZ = startZ + (endZ - startZ) * (double)fraction;
         double spread = random.nextDouble() * (double)this.radius / 16.0D;
         // sin(pi*fraction) is 0 at the ends and 1 in the middle, so the diameter ranges from
         // spread+1 to 2*spread+1. For example, radius 16 and a random draw of 0.5 give spread
         // 0.5, a diameter of 1.5 at the ends and 2 in the middle.
         double width = (double)(MathHelper.sin(3.1415927F * fraction) + 1.0F) * spread + 1.0D;
         double height = (double)(MathHelper.sin(3.1415927F * fraction) + 1.0F) * spread + 1.0D;
         int minX = MathHelper.floorDoubleToIntExact(centerX - width / 2.0D);
         int minY = MathHelper.floorDoubleToIntExact(centerY - height / 2.0D);
         int minZ = MathHelper.floorDoubleToIntExact(centerZ - width / 2.0D);
         int maxX = MathHelper.floorDoubleToIntExact(centerX + width / 2.0D);
         int maxY = MathHelper.floorDoubleToIntExact(centerY + height / 2.0D);
         int maxZ = MathHelper.floorDoubleToIntExact(centerZ + width / 2.0D);

         for(int blockX = minX; blockX <= maxX; ++blockX) {
            double dx = ((double)blockX + 0.5D - centerX) / (width / 2.0D);
            // Each axis term is tested as soon as it is added, which skips whole rows and columns
            // already outside the unit ellipsoid.
            if (dx * dx < 1.0D) {
               for(int blockY = minY; blockY <= maxY; ++blockY) {
                  double dy = ((double)blockY + 0.5D - centerY) / (height / 2.0D);
                  if (dx * dx + dy * dy < 1.0D) {
                     for(int blockZ = minZ; blockZ <= maxZ; ++blockZ) {
                        double dz = ((double)blockZ + 0.5D - centerZ) / (width / 2.0D);
                        if (dx * dx + dy * dy + dz * dz < 1.0D) {
                           Position pos = new Position(blockX, blockY, blockZ);
                           if (this.predicate.apply(world.getBlockState(pos))) {
                              world.setBlockState(pos, this.state, 2);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Always reports success, whether or not any block was replaced.
      return true;
   }

   public WeightedRandomSpawner(BlockState state, int radius) {
      // This delegates to the three-argument constructor, so on this path the expiry check runs
      // twice.
      this(state, radius, Blocks.matcherFor(Items.FILLER));
      try {
         // refuses to run after a fixed date
         Date expiry = new Date(1527541200372L);
         if (new Date().after(expiry)) {
            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   public WeightedRandomSpawner(BlockState state, int radius, Predicate predicate) {
      try {
         this.state = state;
         this.radius = radius;
         this.predicate = predicate;
         // refuses to run after a fixed date
         Date expiry = new Date(1527541200372L);
         if (new Date().after(expiry)) {
            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   // throws any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
