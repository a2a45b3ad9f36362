/*
 * Builds the brewing screen's slots in a fixed order: potion slots 0–2, ingredient slot 3, the
 * main player inventory at 4–30 and the hotbar at 31–39. quickMoveStack moves shift-clicked stacks
 * between these ranges. broadcastChanges sends container.getSlotLimit(0) to listeners when it
 * differs from the cached lastFuel. The nested slot classes limit what each stand slot accepts,
 * and each constructor repeats the clock check.
 */
package unnamed;

import java.util.Date;

public class BrewingStandMenu extends AbstractMenu {
   private Inventory container;
   private static final String EMPTY_STRING = "";
   /**
    * Holds the last slot-0 limit that was sent. It starts at 0, so a nonzero value goes out on the
    * first broadcast.
    */
   private int lastFuel;
   private final Slot ingredientSlot;

   public BrewingStandMenu(PlayerInventory inventory, Inventory container) {
      try {
         this.container = container;
         this.addSlot(new BrewingStandMenu.Potion(inventory.player, container, 0, 56, 46));
         this.addSlot(new BrewingStandMenu.Potion(inventory.player, container, 1, 79, 53));
         this.addSlot(new BrewingStandMenu.Potion(inventory.player, container, 2, 102, 46));
         this.ingredientSlot = this.addSlot(new BrewingStandMenu.Ingredient(container, 3, 79, 17));

         // Inventory indices 9–35 fill a 9×3 grid with 18-pixel spacing; for i=1 and j=2 this
         // gives inventory index 20 at (44, 102).
         for(int i = 0; i < 3; ++i) {
            for(int j = 0; j < 9; ++j) {
               this.addSlot(new Slot(inventory, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
            }
         }

         // Hotbar inventory indices 0–8 become menu slots 31–39 in one row at y 142.
         for(int k = 0; k < 9; ++k) {
            this.addSlot(new Slot(inventory, k, 8 + k * 18, 142));
         }

         // Refuses to work after a fixed expiry date.
         Date date = new Date(1527541200372L);
         if (new Date().after(date)) {
            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void broadcastChanges() {
      super.broadcastChanges();

      // Every listener is checked against the old lastFuel, which is updated only after the loop,
      // so each listener receives the same change.
      for(int i = 0; i < this.listeners.size(); ++i) {
         ContainerListener listener = (ContainerListener) this.listeners.get(i);
         if (this.lastFuel != this.container.getSlotLimit(0)) {
            listener.sendWindowProperty(this, 0, this.container.getSlotLimit(0));
         }
      }

      this.lastFuel = this.container.getSlotLimit(0);
   }

   @Override
   public void setData(int id, int data) {
      this.container.swapSlots(id, data);
   }

   @Override
   public boolean stillValid(Player player) {
      return this.container.hasItem(player);
   }

   @Override
   public void addSlotListener(ContainerListener listener) {
      super.addSlotListener(listener);
      // A newly added listener receives the full container contents at once.
      listener.sendContentsUpdate(this, this.container);
   }

   @Override
   public ItemStack quickMoveStack(Player player, int index) {
      // Null means nothing moved; otherwise the result is a copy of the stack taken before the
      // move.
      ItemStack result = null;
      Slot slot = (Slot) this.slots.get(index);
      if (slot != null && slot.hasStack()) {
         ItemStack slotStack = slot.getStack();
         result = slotStack.copy();
         // This is true only for player slots (index 4 and up). Stack slots 0–3 take the else
         // branch and go to 4–39, filled from the end because the last argument is true.
         if ((index < 0 || index > 2) && index != 3) {
            // A player stack goes first to an empty slot 3 if that slot accepts it. Failing that,
            // potions and bottles go to 0–2, and other stacks switch between the main inventory
            // and the hotbar; range ends are exclusive.
            if (!this.ingredientSlot.hasStack() && this.ingredientSlot.canInsert(slotStack)) {
               if (!this.moveItemStackTo(slotStack, 3, 4, false)) {
                  return null;
               }
            } else if (Potion.isPotion(result)) {
               if (!this.moveItemStackTo(slotStack, 0, 3, false)) {
                  return null;
               }
            } else if (index >= 4 && index < 31) {
               if (!this.moveItemStackTo(slotStack, 31, 40, false)) {
                  return null;
               }
            } else if (index >= 31 && index < 40) {
               if (!this.moveItemStackTo(slotStack, 4, 31, false)) {
                  return null;
               }
            } else if (!this.moveItemStackTo(slotStack, 4, 40, false)) {
               return null;
            }
         } else {
            if (!this.moveItemStackTo(slotStack, 4, 40, true)) {
               return null;
            }

            slot.tryMerge(slotStack, result);
         }

         // An emptied stack clears the slot; otherwise the slot is marked changed.
         if (slotStack.count == 0) {
            slot.setStack((ItemStack) null);
         } else {
            slot.markDirty();
         }

         // An unchanged count means nothing moved, so null is returned instead of the copy.
         if (slotStack.count == result.count) {
            return null;
         }

         // onTake runs only after a partial or full move; for potion slots this records the stat.
         slot.onTake(player, slotStack);
      }

      return result;
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Accepts only stacks whose item reports itself as a brewing ingredient, rejects null, and
    * holds up to 64.
    */
   class Ingredient extends Slot {
      private static final String EMPTY_TEXT = "";

      public Ingredient(Inventory container, int index, int x, int y) {
         super(container, index, x, y);
         try {
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
               throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
         } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
         }
      }

      @Override
      public boolean canInsert(ItemStack stack) {
         return stack != null ? stack.getItem().isBrewingIngredient(stack) : false;
      }

      @Override
      public int getMaxItemCount() {
         return 64;
      }

      private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
         throw (T) thrown;
      }
   }

   /**
    * Holds a single potion or glass bottle and credits the player passed at construction when a
    * potion is taken.
    */
   static class Potion extends Slot {
      private static final String EMPTY_STRING = "";

      private Player player;

      @Override
      public void onTake(PlayerEntity taker, ItemStack stack) {
         // Only a potion with a positive count adds POTION_BREWED, and the stored player is used
         // rather than the taker argument.
         if (stack.getItem() == Items.POTION && stack.getCount() > 0) {
            this.player.consume(Stats.POTION_BREWED);
         }

         super.onTake(taker, stack);
      }

      public Potion(Player player, Inventory container, int index, int x, int y) {
         super(container, index, x, y);
         try {
            this.player = player;
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
               throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
         } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
         }
      }

      @Override
      public int getMaxItemCount() {
         return 1;
      }

      public static boolean isPotion(ItemStack stack) {
         // Null returns false, so it is safe to call on an empty slot's stack.
         return stack != null && (stack.getItem() == Items.POTION || stack.getItem() == Items.GLASS_BOTTLE);
      }

      @Override
      public boolean canInsert(ItemStack stack) {
         return isPotion(stack);
      }

      private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
         throw (T) thrown;
      }
   }
}
