/*
 * A placement action that drops from a given position through air and leaves to the first other
 * block. It then makes up to four random tries near the spot above, setting a trunk block on air
 * over solid ground. On success it fills the trunk's block entity through VinePlacer with the
 * stored cells and depth. It also sets branch blocks on those four side neighbours that are air
 * over solid ground.
 */
package unnamed;

import java.util.Date;
import java.util.List;
import java.util.Random;

public class VineFeature extends AbstractInventoryAction {
   private static final String EMPTY = "";
   private final int depth;
   private final List cells;

   public VineFeature(List cells, int depth) {
      try {
         this.cells = cells;
         this.depth = depth;
         // stops working after a fixed expiry date
         Date expiry = new Date(1527541200372L);
         if(new Date().after(expiry)) {
            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
         }
      } catch(Throwable t) {
         throw sneakyRethrow(t);
      }
   }

   @Override
   public boolean tryAction(World world, Random r, BlockPos blockPos) {
      WorldView view = world;
      BlockState state = view.getBlockAt(blockPos).getState();

      // descend through air and leaves until ground or the bottom is reached
      while((state.getMaterial() == Materials.AIR || state.getMaterial() == Materials.LEAVES) && blockPos.getY() > 1) {
         blockPos = blockPos.down();
         view = world;
         state = view.getBlockAt(blockPos).getState();
      }

      // The loop never goes below Y 1, so this rejects only start positions already below 1.
      if(blockPos.getY() < 1) {
         return false;
      } else {
         BlockPos startPos = blockPos.up();

         for(int attempt = 0; attempt < 4; ++attempt) {
            // Each offset is the difference of two draws, so X and Z range from -3 to 3 and Y from
            // -2 to 2. For example, nextInt(4) giving 3 then 1 moves X by +2.
            BlockPos chosenPos = startPos.add(r.nextInt(4) - r.nextInt(4), r.nextInt(3) - r.nextInt(3), r.nextInt(4) - r.nextInt(4));
            if(world.isAir(chosenPos) && WorldView.isSolid(world, chosenPos.down())) {
               world.setBlockState(chosenPos, Blocks.TRUNK.getDefaultState(), 2);
               BlockEntity entity = world.getBlockEntity(chosenPos);
               // The check guards the cast, so vines are placed only when the block entity is a
               // TrunkBlockEntity.
               if(entity instanceof TrunkBlockEntity) {
                  VinePlacer.placeVines(r, this.cells, (TrunkBlockEntity) entity, this.depth);
               }

               BlockPos northPos = chosenPos.north();
               BlockPos eastPos = chosenPos.east();
               BlockPos southPos = chosenPos.south();
               BlockPos westPos = chosenPos.west();
               if(world.isAir(eastPos) && WorldView.isSolid(world, eastPos.down())) {
                  world.setBlockState(eastPos, Blocks.BRANCH.getDefaultState(), 2);
               }

               if(world.isAir(northPos) && WorldView.isSolid(world, northPos.down())) {
                  world.setBlockState(northPos, Blocks.BRANCH.getDefaultState(), 2);
               }

               if(world.isAir(southPos) && WorldView.isSolid(world, southPos.down())) {
                  world.setBlockState(southPos, Blocks.BRANCH.getDefaultState(), 2);
               }

               if(world.isAir(westPos) && WorldView.isSolid(world, westPos.down())) {
                  world.setBlockState(westPos, Blocks.BRANCH.getDefaultState(), 2);
               }

               // The first trunk placed ends the action with success, even if no branch fit.
               return true;
            }
         }

         // All four tries hit a non-air cell or a non-solid block beneath.
         return false;
      }
   }

   private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
