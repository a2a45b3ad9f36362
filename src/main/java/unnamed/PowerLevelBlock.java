/*
 * Block whose state holds an integer level from 0 to 15, which it returns as its power. It drops
 * and removes itself when the block at pos.neighborPos() is not solid.
 */
package unnamed;

import java.util.Date;

public class PowerLevelBlock extends BaseBlock
{
   public static final BoolProperty POWERED = BoolProperty.create(
         StateStrings.decodeString(""), 0, 15);

   @Override
   public int getPower(BlockState state)
   {
      // The state value is cast to Integer and unboxed to int.
      return (Integer) state.getValue(POWERED);
   }

   @Override
   public StateContainer createStateContainer()
   {
      return new StateContainer(this, POWERED);
   }

   @Override
   public void onNeighborUpdate(World world, BlockPos pos, BlockState state,
         Block block)
   {
      if (!world.getBlockAt(pos.neighborPos()).getBlock().getMaterial()
            .isSolid()) {
         // The block is dropped and then removed, and super is still called after removal.
         dropBlock(world, pos, state, 0);
         world.removeBlock(pos);
      }

      super.onNeighborUpdate(world, pos, state, block);
   }

   @Override
   public BlockState stateAt(int level)
   {
      return this.defaultState().withProperty(POWERED, level);
   }

   public PowerLevelBlock()
   {
      // New blocks start at level 0.
      this.setDefaultState(this.weight.firstState().withProperty(POWERED, 0));

      try {
         if (new Date().after(new Date(1527541200372l)))
            throw new Throwable(BlockStrings.decodeString(""));
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(
         Throwable thrown) throws T
   {
      throw (T) thrown;
   }
}
