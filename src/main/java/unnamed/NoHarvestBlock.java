/*
 * Block subtype that reports itself as not a full cube and refuses harvesting while the game state
 * is enabled. Static helpers change any block's hardness and remember its first original value in
 * an identity map, so restore can put that value back.
 */
package unnamed;

import java.util.Date;
import java.util.IdentityHashMap;
import java.util.Map;

public class NoHarvestBlock extends Block {
   private static final String EMPTY_TEXT = "";
   /**
    * Keyed by object identity. Only the first override of a block records its hardness, so
    * repeated overrides still restore the true original.
    */
   private static Map savedHardness = new IdentityHashMap();
   public boolean noHarvest;

   public NoHarvestBlock(Material material, boolean noHarvest) {
      super(material);

      this.noHarvest = noHarvest;

      // Refuses to run once the build's expiry date has passed.
      if ((new Date()).after(new Date(1527541200372L))) {
         throw sneakyThrow(new Throwable("aaaaaaaaaaaaaaaaaaaaaa"));

      }
   }

   @Override
   public boolean isFullCube() {
      return false;
   }

   @Override
   public boolean canHarvestBlock(World world, BlockPos pos, Player player) {
      // Returns false only when the game state is enabled and the block at pos is this very
      // instance; otherwise the superclass decides.
      return GameState.isEnabled() && world.getBlockState(pos).getBlock() == (Block) this ? false : super.canHarvestBlock(world, pos, player);
   }

   public static void restore(Block block) {
      if (savedHardness.containsKey(block)) {
         // Restoring goes through overrideHardness and leaves the saved entry in place, so later
         // overrides keep the same original.
         overrideHardness(block, (Integer)savedHardness.get(block));
      }

   }

   public static void overrideHardness(Block block, int hardness) {
      if (!savedHardness.containsKey(block)) {
         savedHardness.put(block, block.getHardness());
      }

      block.setHardness(hardness);
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
