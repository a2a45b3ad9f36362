/*
 * Builds a category with fixed arguments and Registry.entries passed to CategoryBase, adds its own
 * EMPTY_LABEL to the inherited entries, then stops construction after a fixed expiry moment.
 */
package unnamed;

import java.util.Date;

public class OptionCategory extends CategoryBase {
   public OptionCategory() {
      super(NameCodec.decode(""), 0, 5091268, Registry.entries);
      try {
         // EMPTY_LABEL is already set here, because instance field initializers run after super()
         // returns and before the rest of the constructor body.
         this.entries.add(this.EMPTY_LABEL);
         // Fails once the hard-coded date has passed
         Date expiry = new Date(1527541200372L);
         if(new Date().after(expiry)) {
            throw new Throwable(NameCodec.decode(""));
         }
      } catch (Throwable error) {
         throw rethrow(error);
      }
   }

   // Throws the given throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public OptionLabel EMPTY_LABEL = new OptionLabel("", LabelCodec.decode(""), NameCodec.decode(""), new String[]{LabelCodec.decode(""), NameCodec.decode(""), LabelCodec.decode("")});
}
