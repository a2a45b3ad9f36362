/*
 * A list whose display name is a localized lookup of a decoded key. Its constructor forwards all
 * arguments to EntryList and then applies the fixed expiry check.
 */
package unnamed;

import java.util.Date;
import java.util.List;

public class SelectionList extends EntryList {
   private static final String BLANK = "";

   @Override
   public String getName() {
      // The key is decoded on every call before being passed to the localizer.
      return Localizer.localize(StringUnmasker.decode(""));
   }

   public SelectionList(net.minecraft.client.______________NUZZLES_______________________________________WHATSTHIS_____________________ container, int height, int width, List widgets) {
      // The superclass constructor runs first, so the list is built before the expiry check can
      // abort it.
      super(container, height, width, widgets);
      try {
         // refuses to construct once a fixed expiry time has passed
         Date date = new Date(1527541200372L);
         if (new Date().after(date)) {
            throw new Throwable(TextUnmasker.decode(""));
         }
      } catch (Throwable thrown) {
         // The Throwable reaches the caller unchecked, without a wrapping exception.
         throw rethrow(thrown);
      }
   }

   // rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
