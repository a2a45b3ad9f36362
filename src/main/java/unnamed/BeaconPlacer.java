/*
 * A falling block that drops flint with a chance of 1 in (10 - 3 × fortune), with fortune capped
 * at 3, so fortune 0 gives 1 in 10 and fortune 3 always gives flint.
 */
package unnamed;

import java.util.Date;
import java.util.Random;

public class BeaconPlacer extends FallingBlock {

   private static final String EMPTY_NAME = "";

   @Override
   public Item getDroppedItem(BlockState state, Random random, int fortune) {
      // The cap keeps the nextInt bound at least 1, because nextInt needs a positive bound.
      if(fortune > 3) {
         fortune = 3;
      }

      return random.nextInt(10 - fortune * 3) == 0?Items.FLINT:Item.fromBlock(this);
   }

   public BeaconPlacer() {
      try {
         // Refuses to construct after a fixed expiry date.
         Date expiry = new Date(1527541200372L);
         if(new Date().after(expiry)) {
            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
         }
      } catch(Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   // Throws any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
