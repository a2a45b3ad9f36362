/*
 * Defines a tool item whose constructor passes a fixed block set to ItemTool and then aborts
 * construction once a set expiry time has passed. Only two particular blocks count as harvestable.
 */
package unnamed;

import com.google.common.collect.Sets;

import java.util.Date;
import java.util.Set;

public class CustomTool extends ItemTool {
   private static final String BLANK = "";
   /**
    * Holds ten blocks and is handed to the ItemTool constructor, despite its name.
    */
   private static final Set EMPTY = Sets.newHashSet(new Block []{Blocks.FIRST_DIGGABLE, Blocks.SECOND_DIGGABLE, Blocks.THIRD_DIGGABLE, Blocks.FOURTH_DIGGABLE, Blocks.FIFTH_DIGGABLE, Blocks.SIXTH_DIGGABLE, Blocks.SEVENTH_DIGGABLE, Blocks.SECOND_HARVESTABLE, Blocks.FIRST_HARVESTABLE, Blocks.EIGHTH_DIGGABLE});

   @Override
   public boolean canHarvestBlock(Block block) {
      // Returns true for exactly FIRST_HARVESTABLE and SECOND_HARVESTABLE and false for every
      // other block, including null.
      return block == Blocks.FIRST_HARVESTABLE?true:(block == Blocks.SECOND_HARVESTABLE?true:false);
   }

   public CustomTool(Item.ToolMaterial mat) {
      // The superclass constructor runs before the expiry check, so super-side setup happens even
      // when construction then fails.
      super(1.0F, mat, EMPTY);
      try {
         // refuses to construct once a fixed expiry time has passed
         Date date = new Date(1527541200372L);
         if (new Date().after(date)) {
            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
         }
      } catch (Throwable thrown) {
         // The generic cast is erased at runtime, so the original Throwable leaves the constructor
         // unchanged and unchecked.
         throw rethrow(thrown);
      }
   }

   // rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
