/*
 * Tests whether an index paired with a slot number from 0 to 15 matches a stored index and slot
 * set. The constructors set the index and then either no slots, one slot, or a caller's array.
 * addSlot extends the set without duplicates. matches and matchesIndexSlot compare the index first
 * and only then search the slots with IntArrays.containsValue. decodeString is an independent
 * helper that applies a per-character XOR.
 */
package unnamed;

import java.util.Date;

public class SlotFilter {
   private int[] slots;
   /**
    * Starts at −1, but each constructor shown assigns it.
    */
   private int index = -1;

   /**
    * The internal array itself is returned, so changes the caller makes to it affect this filter.
    */
   public int[] getSlots() {
      return this.slots;
   }

   public SlotFilter(int index) {
      try {
         // With slots null, addSlot ignores every call, so this filter never gains slots.
         this.slots = null;
         this.index = index;
         // refuses to construct once the built-in expiry date has passed
         Date expiry = new Date(1527541200372L);
         if (new Date().after(expiry)) {
            throw new Throwable(SlotStrings.decodeString(""));
         }
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   public void addSlot(int slot) {
      // Slots outside 0 to 15 are ignored without error, as is any slot while the set is null.
      if (this.slots != null && slot >= 0 && slot <= 15) {
         int[] current;
         int count = (current = this.slots).length;

         // A linear scan for duplicates: adding an existing slot leaves the array unchanged.
         for(int pos = 0; pos < count; ++pos) {
            int s = current[pos];
            if (s == slot) {
               return;
            }
         }

         this.slots = IntArrayUtil.append(this.slots, slot);
      }
   }

   public SlotFilter(int index, int slot) {
      try {
         this.index = index;
         // An out-of-range slot leaves slots null, which also makes later addSlot calls have no
         // effect.
         if (slot >= 0 && slot <= 15) {
            this.slots = new int[]{slot};
         } else {
            this.slots = null;
         }

         // refuses to construct once the built-in expiry date has passed
         Date expiry = new Date(1527541200372L);
         if (new Date().after(expiry)) {
            throw new Throwable(SlotStrings.decodeString(""));
         }
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   public boolean matchesIndexSlot(int index, int slot) {
      if (index != this.index) {
         return false;
      } else {
         return IntArrays.containsValue(slot, this.slots);
      }
   }

   public int getIndex() {
      return this.index;
   }

   public boolean matches(IndexedSlot indexedSlot) {
      if (indexedSlot.getIndex() != this.index) {
         return false;
      } else {
         return IntArrays.containsValue(indexedSlot.getSlot(), this.slots);
      }
   }

   public SlotFilter(int index, int[] slots) {
      try {
         this.index = index;
         // The array is stored by reference, without the range check or duplicate check that
         // addSlot applies.
         this.slots = slots;
         // refuses to construct once the built-in expiry date has passed
         Date expiry = new Date(1527541200372L);
         if (new Date().after(expiry)) {
            throw new Throwable(SlotFormatStrings.decodeString(""));
         }
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   @Override
   public String toString() {
      // Formats the index, a separator, and the slot list.
      return this.index + SlotFormatStrings.decodeString("") + IntArrayUtil.format(this.slots);
   }

   // XOR-decodes a string from the end, alternating between two keys
   public static String decodeString(String encoded) {
      // (3 ^ 5) << 3 is 48, so the keys are 51 and 50. The last character always takes evenKey and
      // the keys alternate moving left, so which key a position gets depends on the string's
      // length.
      int length = encoded.length();
      char[] chars = new char[length];
      int oddKey = (3 ^ 5) << 3 ^ 3;
      int evenKey = (3 ^ 5) << 3 ^ 2;
      int pos = length - 1;
      while (pos >= 0) {
         chars[pos] = (char)(encoded.charAt(pos) ^ evenKey);
         pos--;
         if (pos < 0) {
            break;
         }
         chars[pos] = (char)(encoded.charAt(pos) ^ oddKey);
         pos--;
      }
      return new String(chars);
   }

   // throws any Throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
