/*
 * Wraps one int, set at construction and read through getValue.
 */
package unnamed;

import java.util.Date;

public class ValueHolder extends AbstractValue {
   private int value;

   public int getValue() {
      return this.value;
   }

   public ValueHolder(int value) {
      try {
         this.value = value;
         // Construction fails once the current time passes this fixed instant.
         Date expiry = new Date(1527541200372L);
         if ((new Date()).after(expiry)) {
            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
