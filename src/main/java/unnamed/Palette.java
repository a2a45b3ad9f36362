/*
 * Palette subclass whose constructors only clear the inherited enabled flag and run the expiry
 * check.
 */
package unnamed;

import java.util.Date;

public class Palette extends PaletteBase {

   public Palette() {
      try {
         this.enabled = false;
         // Refuses to work once the fixed expiry date has passed.
         Date expiry = new Date(1527541200372L);
         if(new Date().after(expiry)) {
            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
         }
      } catch(Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * The three arrays are ignored; this constructor just delegates to the no-argument one.
    */
   public Palette(float[] first, float[] second, float[] third) {
      this();
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
