/*
 * Wraps a StatEntry, passing its name to FeatureHolder and keeping the entry itself. Construction
 * fails with an undeclared Throwable once the current time is past a fixed instant, so no instance
 * exists after it.
 */
package unnamed;

import java.util.Date;

public class ConfiguredFeatureHolder extends FeatureHolder {
   private static final String EMPTY = "";
   private final StatEntry feature;

   public ConfiguredFeatureHolder(StatEntry entry) {
      super(entry.name);
      try {
         this.feature = entry;
         // refuses to run after a fixed date
         Date expiry = new Date(1527541200372L);
         if (new Date().after(expiry)) {
            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
         }
      } catch (Throwable t) {
         // sneakyThrow lets the checked Throwable leave the constructor without a throws clause.
         throw sneakyThrow(t);
      }
   }

   // throws any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
