/*
 * Holds a list of slots plus an int setting and hands out slots by index, putting Defaults.blue in
 * place of any missing one; the constructor rethrows any failure unchecked through sneakyThrow.
 */
package unnamed;

import com.google.common.base.Objects;

import java.util.Date;
import java.util.List;

public class SlotGroup {
   private final List DEFAULT_KEY;
   private final Provider blue;
   private static final String ALT_PREFIX = "";
   private final int config;
   public static SlotGroup DEFAULT;

   /**
    * Walks backward from the last character in steps of two, XORing each stepped character with 23
    * and the one before it with the seed, 110. A three-character string gets 23, 110, 23, and
    * running it twice restores the input.
    */
   public static String unscramble(String s) {
      char[] chars = s.toCharArray();
      char seed = (char)((5 ^ 3) << 4 ^ (2 ^ 5) << 1);

      for(int index = chars.length - 1; index >= 0; index -= 2) {
         chars[index] = (char)(chars[index] ^ 2 << 3 ^ (2 ^ 5));
         if (index >= 1) {
            chars[index - 1] = (char)(chars[index - 1] ^ seed);
         }
      }

      return new String(chars);
   }

   /**
    * The unchecked generic cast lets a checked Throwable escape without a throws clause, and the
    * RuntimeException return type lets callers write throw.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable tgs) throws T {
      throw (T) tgs;
   }

   /**
    * An index of -1 or one at or past size(), or a null list entry, yields Defaults.blue. With
    * three slots, index 5 returns Defaults.blue.
    */
   public Slot getSlot(int par1) {
      return par1 >= 0 && par1 < this.DEFAULT_KEY.size() ? (Slot)Objects.firstNonNull(this.DEFAULT_KEY.get(par1), Defaults.blue) : Defaults.blue;
   }

   public int getConfig() {
      return this.config;
   }

   public SlotGroup(Provider blue, List slots, int config) {
      try {
         this.blue = blue;
         this.DEFAULT_KEY = slots;
         this.config = config;
         // Refuses to construct after a fixed expiry date.
         Date date = new Date(1527541200372L);
         if (new Date().after(date)) {
            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
         }
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }
}
