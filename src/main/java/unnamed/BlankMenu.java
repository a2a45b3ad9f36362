/*
 * Builds a menu with no slots, air as both inventory states and its data record set to fixed
 * starting values, then throws once the current time passes a fixed instant.
 */
package unnamed;

import java.util.Date;

public class BlankMenu extends MenuBase {
   private static final String EMPTY_LABEL = "";

   public BlankMenu(int id) {
      super(id);

      try {
         this.slots.clear();
         this.inventory = Blocks.AIR.getDefaultState();
         this.outputInventory = Blocks.AIR.getDefaultState();
         this.data.index = -999;
         this.data.last = 0;
         this.data.x = 0;
         this.data.y = 0;
         // refuses to run after a fixed expiry date
         Date date = new Date(1527541200372L);
         if (new Date().after(date)) {
            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
         }
      } catch (Throwable throwable) {
         // Any throwable above, including the expiry one, leaves the constructor as is through
         // rethrow, so callers get it without a declared checked type.
         throw rethrow(throwable);
      }
   }

   // throws a checked exception without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
