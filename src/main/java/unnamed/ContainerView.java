/*
 * Wraps a ContainerWindow, built with a reference back to this view, and forwards count, slot
 * count, size, refresh, activation and movement calls to it. The draw and event hooks have empty
 * bodies, and getSelected, isEnabled and getScrollOffset return fixed values, so any real
 * behaviour comes from the window or from subclasses.
 */
package unnamed;

import java.util.Date;

public class ContainerView
{
   private final ContainerWindow window;

   public ContainerView(int width,
         int height, int top, int bottom, int itemHeight) throws Throwable
   {
      // The window is built before the time check, so it already exists when the constructor
      // throws.
      this.window = new ContainerWindow(this, width, height, top, bottom,
            itemHeight);

      // Throws once the current clock time is later than the fixed millisecond instant passed to
      // Date.
      if (new Date().after(new Date(1527541200372l)))
         throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
   }

   public void drawBackground(int x, int y, int width, int height,
         int color)
   {
   }

   public void onHover(int x, int y, int width, float scale,
         int color)
   {
   }

   // XOR-decodes an encoded string
   public static String decodeString(final String encoded)
   {
      final int keyOuter = (int) ((2 ^ 5) << 4 ^ (2 ^ 5));
      final int len = encoded.length();
      final char[] plain = new char[len];
      // Works backward from the last char in pairs, and XOR undoes itself, so the same routine
      // also encodes. Example for length 3: index 2 uses keyInnerB (108), index 1 uses keyInnerA
      // (69), and index 0 uses keyInnerB again.
      int idx = len - 1;
      final int keyInnerA = (int) ((4 << 4) ^ 5);
      final int keyInnerB = (int) ((3 ^ 5) << 4 ^ ((3 ^ 5) << 1));

      while (idx >= 0) {
         plain[idx] = (char) (encoded.charAt(idx--) ^ keyInnerB);

         if (idx >= 0)
            plain[idx] = (char) (encoded.charAt(idx--) ^ keyInnerA);
      }

      return new String(plain);

   }

   public void onSlotUpdate(int slot, boolean selected, int mouseX,
         int mouseY)
   {
   }

   public void drawSlot(int slot, int x, int y, int height,
         ItemStack stack, int mouseX, int mouseY)
   {
   }

   public void drawSlotHighlight(int x, int y, int width, int height)
   {
   }

   public void renderSlot(int slot, int x, int y, int height,
         int mouseX, int mouseY)
   {
      // Passes ItemStack.EMPTY, so drawSlot gets a non-null stack even when no item is supplied.
      drawSlot(slot, x, y, height, ItemStack.EMPTY, mouseX, mouseY);
   }

   public void renderItem(int x, int y, int slot, ItemStack stack)
   {
   }

   public void refresh()
   {
      this.window.refresh();
   }

   public int getCount()
   {
      return window.getCount();
   }

   public void setCount(int count)
   {
      window.setCount(count);
   }

   public int getSelected()
   {
      return 0;
   }

   public void setActive(int index)
   {
      this.window.setActive(index);

   }

   public boolean isEnabled(int index)
   {
      return false;
   }

   public int getScrollOffset()
   {
      return 0;
   }

   public int getSlotCount()
   {
      return window.getSlotCount();
   }

   public int getWidth()
   {
      return this.window.getWidth();
   }

   public void onClose()
   {
   }

   public int getLeftPos()
   {
      // Half the window width plus 124; a window 400 wide gives 324.
      return window.getWidth() / 2 + 124;
   }

   public int getHeight()
   {
      return window.getHeight();
   }

   public void setOffset(int width, int height, float padding)
   {
      window.moveTo(width, height, padding);
   }
}
