/*
 * Fixes the cost range and level cap for a ScaledFeature built with standard scaling. The minimum
 * cost starts at 12 and grows by 20 per level, the maximum is 25 above it, and levels stop at 2.
 */
package unnamed;

import java.util.Date;

public class LevelScaledFeature extends ScaledFeature {
   private static final String EMPTY = "";

   @Override
   public int getMaxCost(int level) {
      return this.getMinCost(level) + 25;
   }

   @Override
   public int getMinCost(int level) {
      // Level 1 gives 12 (max 37); level 2 gives 32 (max 57).
      return 12 + (level - 1) * 20;
   }

   public LevelScaledFeature(int id, Config config, int weight) {
      super(id, config, weight, Scaling.STANDARD);
      try {
         this.setName(NameStrings.decode(""));
         // refuses to run after a fixed date
         Date expiry = new Date(1527541200372L);
         if (new Date().after(expiry)) {
            throw new Throwable(NoticeStrings.decode(""));
         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   @Override
   public int getMaxLevel() {
      return 2;
   }

   // throws any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
