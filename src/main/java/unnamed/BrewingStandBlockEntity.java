/*
 * Keeps a byte animation counter that cycles through 0 to 24 and stores it in the block's saved
 * tag. When the block at the entity's position has the base type, a server tick sends a block
 * event carrying a value from 0 to 4, chosen by the block above, along with the counter. The
 * constructor compares the clock with a fixed instant and rethrows any Throwable unchecked.
 */
package unnamed;

import java.util.Date;

public class BrewingStandBlockEntity extends BlockEntity {
   public byte animationFrame;
   public boolean isBrewing;
   private static final String EMPTY_LABEL = "";

   public BrewingStandBlockEntity() {
      try {
         // Refuses to work after a fixed expiry date.
         Date date = new Date(1527541200372L);
         if (new Date().after(date)) {
            throw new Throwable(NbtKeys.key(""));
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void saveAdditional(CompoundTag tag) {
      super.saveAdditional(tag);
      tag.putByte(TagKeys.key(""), this.animationFrame);
   }

   @Override
   public void load(CompoundTag tag) {
      super.load(tag);
      this.animationFrame = tag.getByte(NbtKeys.key(""));
      // A loaded value can fall outside the tick cycle, so it is clamped to 0–24; a stored 30
      // becomes 24.
      this.animationFrame = (byte)Mth.clampInt(this.animationFrame, 0, 24);
   }

   public void tick() {
      // The counter wraps after 24: 24 + 1 = 25, and 25 % 25 = 0.
      this.animationFrame = (byte)((this.animationFrame + 1) % 25);
      this.clearContents();
   }

   public void serverTick(Level level, BlockPos pos) {
      if (level.getBlockState(pos.getPos()).getBlock().getBlockType() == BlockType.STATE_BASE) {
         BlockType t = level.getBlockState(pos.getPosUp()).getBlock().getBlockType();
         // Each type matches at most one branch, and any type not listed leaves 0.
         int i = 0;
         if (t == BlockType.STATE_1) {
            i = 1;
         }

         if (t == BlockType.STATE_2) {
            i = 2;
         }

         if (t == BlockType.STATE_3) {
            i = 3;
         }

         if (t == BlockType.STATE_4) {
            i = 4;
         }

         level.blockEvent(pos, Packets.BLOCK_EVENT, i, this.animationFrame);
      }
   }

   /**
    * The unchecked cast to T lets a checked Throwable escape without a throws clause, and the
    * return type lets callers write throw.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
