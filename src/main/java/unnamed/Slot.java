/*
 * Presents one index of an Inventory as a positioned slot: reads, writes and removals go straight
 * to the inventory at that index, and setStack and onTake call markDirty, which calls the
 * inventory's clearContents. Most checks return true and the crafting hooks are empty. A static
 * XOR string decoder and a values method that returns an empty array sit alongside.
 */
package unnamed;

import java.util.Date;

public class Slot {
   private static final String EMPTY_TEXT = "";
   public int x;
   private final int index;
   public final Inventory inventory;
   public int y;
   public int count;

   public int getId() {
      return this.index;
   }

   public boolean hasStack() {
      return this.getStack() != null;
   }

   public void onTake(PlayerEntity player, ItemStack stack) {
      this.markDirty();
   }

   public String getBackgroundIdentifier() {
      return null;
   }

   public void onQuickCraft(ItemStack stack) {
   }

   public void setStack(ItemStack stack) {
      this.inventory.setStack(this.index, stack);
      this.markDirty();
   }

   public boolean canInsert(ItemStack stack) {
      return true;
   }

   public boolean isEnabled() {
      return true;
   }

   /**
    * The limit is the inventory's getSize, and getMaxStackSize returns that same value for every
    * stack.
    */
   public int getMaxItemCount() {
      return this.inventory.getSize();
   }

   public ItemStack getStack() {
      return this.inventory.getStack(this.index);
   }

   /**
    * Position stays mutable while the inventory and index are fixed for the slot's life.
    */
   public Slot(Inventory inventory, int index, int x, int y) {
      try {
         this.inventory = inventory;
         this.index = index;
         this.x = x;
         this.y = y;
         // Refuses to run after a fixed date.
         Date expiry = new Date(1527541200372L);
         Date now = new Date();
         if(now.after(expiry)) {
            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
         }
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * Reports only growth between stacks of the same item: old count 3 and new count 5 call onCraft
    * with 2; an equal or smaller count, or a null stack, does nothing.
    */
   public void tryMerge(ItemStack oldStack, ItemStack newStack) {
      if(oldStack != null && newStack != null && oldStack.getItem() == newStack.getItem()) {
         int gained;
         if((gained = newStack.count - oldStack.count) > 0) {
            this.onCraft(oldStack, gained);
         }
      }

   }

   public int getMaxStackSize(ItemStack stack) {
      return this.getMaxItemCount();
   }

   public void onCraft(ItemStack stack, int amount) {
   }

   // XORs the characters from the end, alternating between two keys.
   public static String decodeString(String a) {
      char[] decoded = new char[a.length()];
      int firstKey = 5 << 4 ^ 3;
      int secondKey = 5 << 4 ^ 1 << 1;
      // The last character takes the first key and the keys alternate toward index 0, so a
      // length-3 input uses first, second, first; an empty input returns an empty string.
      int pos = decoded.length - 1;
      int oddKey = firstKey;
      int evenKey = secondKey;
      int current = pos;

      while(current >= 0) {
         decoded[current] = (char)(oddKey ^ a.charAt(current));
         --pos;
         // Stops once index 0 has been written by the first key, which happens for odd lengths.
         if(pos < 0) {
            break;
         }

         decoded[pos] = (char)(evenKey ^ a.charAt(pos));
         --pos;
         current = pos;
      }

      return new String(decoded);
   }

   public boolean isSameInventory(Inventory other, int otherIndex) {
      // Matches by reference identity of the inventory, not by equals.
      return other == this.inventory && otherIndex == this.index;
   }

   public ItemStack takeStack(int amount) {
      return this.inventory.removeItems(this.index, amount);
   }

   public void markDirty() {
      this.inventory.clearContents();
   }

   public boolean canTakeItems(PlayerEntity player) {
      return true;
   }

   public static Slot[] values() {
      return new Slot[0];
   }

   /**
    * Rethrows the constructor's Throwable unchecked.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
