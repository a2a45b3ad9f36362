/*
 * Wraps a ScrollList.Entry as a MovableEntry. Title, description (the entry's subtitle) and icon
 * drawing are all forwarded to the wrapped entry. The constructor refuses to build the wrapper
 * once the current time is past a fixed instant.
 */
package unnamed;

import java.util.Date;

public class CreditsEntry extends MovableEntry {
   private final ScrollList.Entry entry;
   private static final String EMPTY_LABEL = "";

   @Override
   public String getTitle()
   {
      return entry.getTitle();
   }

   @Override
   public String getDescription()
   {
      return entry.getSubtitle();
   }

   @Override
   public void prepareRender()
   {
      // Runs before rendering and draws the wrapped entry's icon through the game's texture
      // manager.
      entry.drawIcon(minecraft.getTextureManager());
   }

   public ScrollList.Entry getEntry()
   {
      return entry;
   }

   public CreditsEntry(EntryOwner list, ScrollList.Entry listEntry)
   {
      super(list);
      entry = listEntry;
      try {
         // Refuses to be created once the fixed expiry date has passed
         Date expiry = new Date(1527541200372L);
         if (new Date().after(expiry)) {
            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
         }
      } catch (Throwable thrown) {
         // The Throwable comes out unchanged, even though the constructor declares no checked
         // exception; the helper's return type only lets this line be written as a throw.
         throw sneakyThrow(thrown);
      }
   }

   // Throws any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
