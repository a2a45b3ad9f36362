/*
 * Supplies a dimension name from TextScrambler and an empty suffix, but construction fails once
 * the current time passes a fixed cutoff.
 */
package unnamed;

import java.util.Date;

public class EmptyDimensionProvider extends DimensionProvider {
   private static final String EMPTY = "";

   public EmptyDimensionProvider() {
      try {
         // stops working after a fixed expiry date
         Date expiry = new Date(1527541200372L);
         if(new Date().after(expiry)) {
            throw new Throwable(StringUnscrambler.unscramble(""));
         }
      } catch(Throwable t) {
         throw sneakyRethrow(t);
      }
   }

   @Override
   public String getDimensionName() {
      return TextScrambler.unscramble("");
   }

   @Override
   public String getDimensionSuffix() {
      return "";
   }

   /**
    * Casting to an inferred T lets a checked Throwable leave without a throws clause; the
    * RuntimeException return type only lets callers write throw.
    */
   private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
