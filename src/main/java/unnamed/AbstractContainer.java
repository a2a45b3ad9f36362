/*
 * Base class for a slot-based container. It keeps an ordered list of slots, a parallel list of the
 * stacks last sent to listeners, and pushes per-slot changes to every registered listener.
 * clickSlot is the central dispatcher: clickType selects pickup and place, quick move, hotbar
 * swap, creative clone, drop, collect, or one step of a drag, and the stack held on the cursor is
 * stored as the player inventory's offhand. A drag spans three calls (start, add slot, end), with
 * its progress kept in dragState, dragType and dragSlots between calls. Static helpers decide
 * merge eligibility, split a drag among slots and turn inventory fullness into a comparator
 * signal, and insertItem fills a range of slots with a stack.
 */
package unnamed;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class AbstractContainer {
   public int syncId;
   /**
    * Each slot's index in this list is written to its count field by addSlot.
    */
   public List slots;
   /**
    * Parallel to slots, one entry per slot; addSlot starts each entry as null, and
    * sendContentUpdates replaces it with a copy of the slot's stack whenever they differ.
    */
   public List trackedStacks;
   /**
    * Holds players, not slots; isSlotEnabled returns false for any player in this set.
    */
   private Set disabledSlots;
   /**
    * Incremented by nextRevision; as a short it wraps from 32767 to -32768.
    */
   private short revision;
   /**
    * 0 means no drag, 1 means slots are being collected, and 2 is seen only during the call that
    * ends a drag.
    */
   private int dragState;
   /**
    * -1 until a drag starts; then 0 splits evenly, 1 places one item per slot, and 2 places a full
    * default stack, which only creative players may use.
    */
   private int dragType;
   /**
    * A set, so a slot dragged over twice counts once; its iteration order need not match slot
    * order.
    */
   private final Set dragSlots;
   public List listeners;
   private static final String EMPTY = "";

   public AbstractContainer() {
      this.trackedStacks = Lists.newArrayList();
      this.slots = Lists.newArrayList();
      this.dragType = -1;
      this.dragSlots = Sets.newHashSet();
      this.listeners = Lists.newArrayList();
      this.disabledSlots = Sets.newHashSet();
      // Refuses to construct once a fixed expiry date has passed.
      Date expiry = new Date(1527541200372L);
      if (new Date().after(expiry)) {
         // sneakyThrow never returns; the throw keyword only satisfies the compiler.
         throw sneakyThrow(new Throwable(TextDecoder.decode("")));
      }
   }

   /**
    * Returns one entry per slot in slot order, with null for empty slots.
    */
   public List getStacks() {
      ArrayList stacks = Lists.newArrayList();
      int index = 0;

      // current only mirrors index; the body advances index.
      for(int current = index; current < this.slots.size(); current = index) {
         stacks.add(((Slot)this.slots.get(index++)).getStack());
      }

      return stacks;
   }

   /**
    * A duplicate listener raises IllegalArgumentException; a new one first gets the full snapshot,
    * then sendContentUpdates pushes any slot that differs from its tracked copy to all listeners.
    */
   public void addListener(ContainerListener listener) {
      if (this.listeners.contains(listener)) {
         throw new IllegalArgumentException(Strings.decode(""));
      } else {
         this.listeners.add(listener);
         listener.sendAllContents((Container) this, this.getStacks());
         this.sendContentUpdates();
      }
   }

   /**
    * Needs trackedStacks to be exactly as long as slots, which addSlot keeps; a slot put straight
    * into the list would cause an IndexOutOfBoundsException here.
    */
   public void sendContentUpdates() {
      int index = 0;

      for(int current = index; current < this.slots.size(); current = index) {
         ItemStack stack = ((Slot)this.slots.get(index)).getStack();
         ItemStack tracked = (ItemStack)this.trackedStacks.get(index);
         if (!ItemStack.areEqual(tracked, stack)) {
            // A copy is kept because clickSlot changes live stacks in place (for example
            // slotStack.count += amount), and a shared reference would hide those changes from the
            // comparison.
            tracked = stack == null ? null : stack.copy();
            this.trackedStacks.set(index, tracked);
            int listenerIndex = 0;

            for(int currentListener = listenerIndex; currentListener < this.listeners.size(); currentListener = listenerIndex) {
               ContainerListener listener = (ContainerListener)this.listeners.get(listenerIndex++);
               // Every listener gets the slot index and the new tracked copy, or null when the
               // slot emptied.
               listener.sendSlotContents((Container) this, index, tracked);
            }
         }

         ++index;
      }

   }

   public boolean isSlotEnabled(Player player) {
      return !this.disabledSlots.contains(player);
   }

   public abstract boolean canUse(Player player);

   /**
    * An index out of range throws; the null check only covers a null entry in the list, and player
    * is not used.
    */
   public ItemStack getSlotStack(Player player, int index) {
      Slot slot = (Slot)this.slots.get(index);
      return slot != null ? slot.getStack() : null;
   }

   /**
    * Returns a copy of the clicked slot's stack for pickup and quick move, otherwise null; any
    * clickType other than 5 first aborts a drag in progress and returns null.
    */
   public ItemStack clickSlot(int slotIndex, int button, int clickType, Player player) {
      ItemStack result = null;
      PlayerInventory inventory = player.inventory;
      if (clickType != 5) {
         if (this.dragState != 0) {
            this.resetDrag();
            return result;
         }

         // Taken by every click that is not a plain or quick click with button 0 or 1.
         if (clickType != 0 && clickType != 1 || button != 0 && button != 1) {
            // Hotbar swap: button is the hotbar index, 0 to 8.
            if (clickType == 2 && button >= 0 && button < 9 && this.isValidSlotIndex(slotIndex)) {
               Slot slot = (Slot)this.slots.get(slotIndex);
               if (slot.canTakeItems(player)) {
                  ItemStack hotbarStack = inventory.getStack(button);
                  // The swap can go ahead if the hotbar slot is empty or the clicked slot is in
                  // the player's own inventory and accepts the hotbar item; otherwise it needs a
                  // free inventory slot to move the hotbar item into.
                  boolean canSwap = hotbarStack == null || slot.inventory == inventory && slot.canInsert(hotbarStack);
                  int emptySlot = -1;
                  if (!canSwap) {
                     emptySlot = inventory.findEmptySlot();
                     canSwap |= emptySlot > -1;
                  }

                  if (slot.hasStack() && canSwap) {
                     ItemStack slotStack = slot.getStack();
                     // The hotbar gets a copy before the slot stack is taken away.
                     inventory.setStack(button, slotStack.copy());
                     if (slot.inventory == inventory && slot.canInsert(hotbarStack) || hotbarStack == null) {
                        slot.takeStack(slotStack.count);
                        slot.setStack(hotbarStack);
                        slot.onTake(player, slotStack);
                     } else if (emptySlot > -1) {
                        // The displaced hotbar item goes to the inventory, using the free slot
                        // found earlier.
                        inventory.addToInventory(hotbarStack);
                        slot.takeStack(slotStack.count);
                        slot.setStack((ItemStack)null);
                        slot.onTake(player, slotStack);
                     }
                  } else if (!slot.hasStack() && hotbarStack != null && slot.canInsert(hotbarStack)) {
                     inventory.setStack(button, (ItemStack)null);
                     slot.setStack(hotbarStack);
                  }
               }
            } else if (clickType == 3 && player.abilities.creativeMode && inventory.getOffhand() == null && this.isValidSlotIndex(slotIndex)) {
               Slot slot = (Slot)this.slots.get(slotIndex);
               if (slot != null && slot.hasStack()) {
                  ItemStack clone = slot.getStack().copy();
                  clone.count = clone.getMaxCount();
                  inventory.setOffhand(clone);
                  return result;
               }
            } else if (clickType == 4 && inventory.getOffhand() == null && this.isValidSlotIndex(slotIndex)) {
               Slot slot = (Slot)this.slots.get(slotIndex);
               if (slot != null && slot.hasStack() && slot.canTakeItems(player)) {
                  // Button 0 drops one item and any other button drops the whole stack; a slot of
                  // 10 keeps 9 after button 0.
                  ItemStack taken = slot.takeStack(button == 0 ? 1 : slot.getStack().count);
                  slot.onTake(player, taken);
                  player.dropItem(taken, true);
                  return result;
               }
            } else if (clickType == 6 && this.isValidSlotIndex(slotIndex)) {
               Slot slot = (Slot)this.slots.get(slotIndex);
               ItemStack cursor = inventory.getOffhand();
               if (cursor != null && (slot == null || !slot.hasStack() || !slot.canTakeItems(player))) {
                  // Button 0 scans forward from the first slot; any other button scans backward
                  // from the last.
                  int start = button == 0 ? 0 : this.slots.size() - 1;
                  int step = button == 0 ? 1 : -1;

                  // Pass 0 skips full stacks and pass 1 takes from any, so partial stacks are
                  // drained first; with a cursor of 10 of 64 and slots of 64 and 20, pass 0 takes
                  // 20 (cursor 30) and pass 1 takes 34 from the full slot (cursor 64).
                  for(int pass = 0; pass < 2; ++pass) {
                     int position = start;
                     int current = start;

                     // position and current move together; position >= 0 ends a backward scan and
                     // current < size ends a forward one.
                     while(position >= 0 && current < this.slots.size() && cursor.count < cursor.getMaxCount()) {
                        Slot other = (Slot)this.slots.get(current);
                        if (other.hasStack() && canMerge(other, cursor, true) && other.canTakeItems(player) && this.canMergeSlot(cursor, other) && (pass != 0 || other.getStack().count != other.getStack().getMaxCount())) {
                           // Limited by both the cursor's free space and what the slot holds.
                           int amount = Math.min(cursor.getMaxCount() - cursor.count, other.getStack().count);
                           ItemStack taken = other.takeStack(amount);
                           cursor.count += amount;
                           if (taken.count <= 0) {
                              other.setStack((ItemStack)null);
                           }

                           other.onTake(player, taken);
                        }

                        position += step;
                        current += step;
                     }
                  }
               }

               this.sendContentUpdates();
            }
         } else if (slotIndex == -999) {
            if (inventory.getOffhand() != null) {
               if (button == 0) {
                  player.dropItem(inventory.getOffhand(), true);
                  inventory.setOffhand((ItemStack)null);
               }

               if (button == 1) {
                  player.dropItem(inventory.getOffhand().split(1), true);
                  // split(1) took one item from the cursor; an emptied cursor is cleared.
                  if (inventory.getOffhand().count == 0) {
                     inventory.setOffhand((ItemStack)null);
                  }
               }
            }
         } else if (clickType == 1) {
            if (!this.isValidSlotIndex(slotIndex)) {
               return null;
            }

            Slot slot = (Slot)this.slots.get(slotIndex);
            if (slot != null && slot.canTakeItems(player)) {
               ItemStack moved = this.getSlotStack(player, slotIndex);
               if (moved != null) {
                  Item item = moved.getItem();
                  result = moved.copy();
                  // quickMove is called only while the slot still holds the same item; quickMove
                  // here re-enters clickSlot with clickType 1.
                  if (slot.getStack() != null && slot.getStack().getItem() == item) {
                     this.quickMove(slotIndex, button, true, player);
                  }
               }
            }
         } else {
            // Plain pickup and place.
            if (!this.isValidSlotIndex(slotIndex)) {
               return null;
            }

            Slot slot = (Slot)this.slots.get(slotIndex);
            if (slot != null) {
               ItemStack slotStack = slot.getStack();
               ItemStack cursor = inventory.getOffhand();
               if (slotStack != null) {
                  result = slotStack.copy();
               }

               if (slotStack == null) {
                  if (cursor != null && slot.canInsert(cursor)) {
                     // Button 0 places the whole cursor and button 1 places one, capped by the
                     // slot's limit; a cursor of 40 over a slot limit of 16 places 16 and keeps
                     // 24.
                     int amount = button == 0 ? cursor.count : 1;
                     if (amount > slot.getMaxStackSize(cursor)) {
                        amount = slot.getMaxStackSize(cursor);
                     }

                     if (cursor.count >= amount) {
                        slot.setStack(cursor.split(amount));
                     }

                     if (cursor.count == 0) {
                        inventory.setOffhand((ItemStack)null);
                     }
                  }
               } else if (slot.canTakeItems(player)) {
                  if (cursor == null) {
                     // Button 1 takes half rounded up: from 7 it takes 4 and leaves 3.
                     int amount = button == 0 ? slotStack.count : (slotStack.count + 1) / 2;
                     inventory.setOffhand(slot.takeStack(amount));
                     // slotStack is the slot's live stack, so a count of zero means everything was
                     // taken and the slot is cleared.
                     if (slotStack.count == 0) {
                        slot.setStack((ItemStack)null);
                     }

                     slot.onTake(player, inventory.getOffhand());
                  } else if (slot.canInsert(cursor)) {
                     // Same item, damage and combinable data: merge the cursor into the slot.
                     if (slotStack.getItem() == cursor.getItem() && slotStack.getDamage() == cursor.getDamage() && ItemStack.canCombine(slotStack, cursor)) {
                        int amount = button == 0 ? cursor.count : 1;
                        // Capped by both the slot limit and the item's max; with 60 of 64 in the
                        // slot and a cursor of 10 on button 0, amount drops from 10 to 4 and the
                        // cursor keeps 6.
                        if (amount > slot.getMaxStackSize(cursor) - slotStack.count) {
                           amount = slot.getMaxStackSize(cursor) - slotStack.count;
                        }

                        if (amount > cursor.getMaxCount() - slotStack.count) {
                           amount = cursor.getMaxCount() - slotStack.count;
                        }

                        cursor.split(amount);
                        if (cursor.count == 0) {
                           inventory.setOffhand((ItemStack)null);
                        }

                        slotStack.count += amount;
                     } else if (cursor.count <= slot.getMaxStackSize(cursor)) {
                        slot.setStack(cursor);
                        inventory.setOffhand(slotStack);
                     }
                  } else if (slotStack.getItem() == cursor.getItem() && cursor.getMaxCount() > 1 && (!slotStack.isDamageable() || slotStack.getDamage() == cursor.getDamage()) && ItemStack.canCombine(slotStack, cursor)) {
                     int amount = slotStack.count;
                     if (amount > 0 && amount + cursor.count <= cursor.getMaxCount()) {
                        cursor.count += amount;
                        ItemStack taken = slot.takeStack(amount);
                        if (taken.count == 0) {
                           slot.setStack((ItemStack)null);
                        }

                        slot.onTake(player, inventory.getOffhand());
                     }
                  }
               }

               slot.markDirty();
               return result;
            }
         }
      } else {
         // button carries the drag stage in its low two bits and the type in the next two.
         int previousState = this.dragState;
         this.dragState = getDragStage(button);
         // Only a repeat of the same stage or a move from 1 to 2 continues; any other change, such
         // as starting while a drag is active, resets.
         if ((previousState != 1 || this.dragState != 2) && previousState != this.dragState) {
            this.resetDrag();
         } else if (inventory.getOffhand() == null) {
            this.resetDrag();
         } else if (this.dragState == 0) {
            this.dragType = getDragType(button);
            if (isValidDragType(this.dragType, player)) {
               this.dragState = 1;
               this.dragSlots.clear();
            } else {
               this.resetDrag();
            }
         } else if (this.dragState == 1) {
            Slot slot = this.isValidSlotIndex(slotIndex) ? (Slot)this.slots.get(slotIndex) : null;
            // A slot is added only while the cursor has more items than slots already chosen, so
            // each slot can get at least one.
            if (slot != null && canMerge(slot, inventory.getOffhand(), true) && slot.canInsert(inventory.getOffhand()) && inventory.getOffhand().count > this.dragSlots.size() && this.canDragInto(slot)) {
               this.dragSlots.add(slot);
            }
         } else if (this.dragState == 2) {
            if (!this.dragSlots.isEmpty()) {
               // remainingCount begins as the cursor count and loses only what each slot newly
               // receives.
               ItemStack remaining = inventory.getOffhand().copy();
               int remainingCount = inventory.getOffhand().count;
               Iterator iterator = this.dragSlots.iterator();

               while(iterator.hasNext()) {
                  Slot slot = (Slot)iterator.next();
                  if (slot != null && canMerge(slot, inventory.getOffhand(), true) && slot.canInsert(inventory.getOffhand()) && inventory.getOffhand().count >= this.dragSlots.size() && this.canDragInto(slot)) {
                     ItemStack placed = remaining.copy();
                     int existingCount = slot.hasStack() ? slot.getStack().count : 0;
                     // distributeDrag sets placed.count to the share plus what the slot already
                     // held, then it is capped; with a cursor of 10 over 3 slots of type 0 each
                     // share is 3, a slot holding 2 ends with 5, and 1 item remains.
                     distributeDrag(this.dragSlots, this.dragType, placed, existingCount);
                     if (placed.count > placed.getMaxCount()) {
                        placed.count = placed.getMaxCount();
                     }

                     if (placed.count > slot.getMaxStackSize(placed)) {
                        placed.count = slot.getMaxStackSize(placed);
                     }

                     remainingCount -= placed.count - existingCount;
                     slot.setStack(placed);
                  }
               }

               // The leftover becomes the new cursor, or null when zero or below.
               remaining.count = remainingCount;
               if (remaining.count <= 0) {
                  remaining = null;
               }

               inventory.setOffhand(remaining);
            }

            this.resetDrag();
         } else {
            this.resetDrag();
         }
      }

      return result;
   }

   /**
    * Here it only re-enters clickSlot with clickType 1; the boolean is ignored.
    */
   public void quickMove(int slotIndex, int button, boolean unused, Player player) {
      this.clickSlot(slotIndex, button, 1, player);
   }

   public void resetDrag() {
      this.dragState = 0;
      this.dragSlots.clear();
   }

   private boolean isValidSlotIndex(int index) {
      return index >= 0 && index < this.slots.size();
   }

   /**
    * Types 0 and 1 are always allowed, type 2 only in creative, and anything else never.
    */
   public static boolean isValidDragType(int type, Player player) {
      if (type == 0) {
         return true;
      }

      if (type == 1) {
         return true;
      }

      if (type == 2 && player.abilities.creativeMode) {
         return true;
      }

      return false;
   }

   /**
    * An absent or empty slot always qualifies; otherwise the stacks must match and combine, and
    * the flag picks the size test: with 60 in the slot, a stack of 10 and max 64, true checks 60
    * <= 64 (passes) and false checks 70 <= 64 (fails).
    */
   public static boolean canMerge(Slot slot, ItemStack stack, boolean ignoreStackCount) {
      int extra = ignoreStackCount ? 1 : 0;
      boolean mergeable = slot == null || !slot.hasStack();
      if (slot != null && slot.hasStack() && stack != null && stack.matches(slot.getStack()) && ItemStack.canCombine(slot.getStack(), stack)) {
         extra = extra != 0 ? 0 : stack.count;
         mergeable |= slot.getStack().count + extra <= stack.getMaxCount();
      }

      return mergeable;
   }

   /**
    * Type 0 gives the floor of count over the number of slots, type 1 gives one, type 2 gives the
    * item's default max, and any other type keeps the count; existingCount is then added.
    */
   public static void distributeDrag(Set slots, int type, ItemStack stack, int existingCount) {
      switch(type) {
      case 0:
         stack.count = MathHelper.floorFloatToInt((float)stack.count / (float)slots.size());
         break;
      case 1:
         stack.count = 1;
         break;
      case 2:
         stack.count = stack.getItem().getDefaultMaxCount();
      }

      stack.count += existingCount;
   }

   public boolean canDragInto(Slot slot) {
      return true;
   }

   public static int getDragType(int data) {
      // Bits 2 and 3 hold the type; data 6 gives type 1 and stage 2.
      return data >> 2 & 3;
   }

   public static int getDragStage(int data) {
      return data & 3;
   }

   // Packs the stage into the low two bits and the type into the next two.
   public static int encodeDragState(int stage, int type) {
      // Stage 1 with type 2 gives 1 | 8 = 9, which getDragStage and getDragType decode back to 1
      // and 2.
      return stage & 3 | (type & 3) << 2;
   }

   /**
    * Whatever is on the cursor is dropped and the cursor cleared.
    */
   public void onClosed(Player player) {
      PlayerInventory inventory = player.inventory;
      if (inventory.getOffhand() != null) {
         player.dropItem(inventory.getOffhand(), false);
         inventory.setOffhand((ItemStack)null);
      }

   }

   public void onContentChanged(Inventory inventory) {
      this.sendContentUpdates();
   }

   public void setSlotEnabled(Player player, boolean enabled) {
      if (enabled) {
         this.disabledSlots.remove(player);
      } else {
         this.disabledSlots.add(player);
      }

   }

   public boolean canQuickMove(Player player, int index) {
      return false;
   }

   public Slot getSlot(int index) {
      return (Slot)this.slots.get(index);
   }

   /**
    * Returns the first slot that isSameInventory matches, or null.
    */
   public Slot findSlot(Inventory inventory, int index) {
      int position = 0;

      for(int current = position; current < this.slots.size(); current = position) {
         Slot slot = (Slot)this.slots.get(position);
         if (slot.isSameInventory(inventory, index)) {
            return slot;
         }

         ++position;
      }

      return null;
   }

   public Slot addSlot(Slot slot) {
      // Storing the list index before adding keeps it equal to the slot's position; the null
      // tracked entry keeps trackedStacks as long as slots.
      slot.count = this.slots.size();
      this.slots.add(slot);
      this.trackedStacks.add((Object)null);
      return slot;
   }

   public void setProperty(int id, int value) {
   }

   /**
    * inventory is not used; the pre-increment means the first call returns 1.
    */
   public short nextRevision(PlayerInventory inventory) {
      ++this.revision;
      return this.revision;
   }

   public boolean canMergeSlot(ItemStack stack, Slot slot) {
      return true;
   }

   public void removeListener(ContainerListener listener) {
      this.listeners.remove(listener);
   }

   public static int getSignal(BlockEntity blockEntity) {
      return blockEntity instanceof Inventory ? calculateComparatorOutput((Inventory)blockEntity) : 0;
   }

   /**
    * Averages each stack's count over min(getSize(), max count) across getCount() slots, then maps
    * it to floor(fullness * 14) plus 1 if any slot is filled; one stack of 32 with divisor 64 in 5
    * slots gives 0.1, floor(1.4) = 1, plus 1 = 2, and an empty inventory gives 0.
    */
   public static int calculateComparatorOutput(Inventory inventory) {
      if (inventory == null) {
         return 0;
      } else {
         int filledSlots = 0;
         float fullness = 0.0F;
         int index = 0;

         for(int current = index; current < inventory.getCount(); current = index) {
            ItemStack stack = inventory.getStack(index);
            if (stack != null) {
               float count = (float)stack.count;
               float max = (float)Math.min(inventory.getSize(), stack.getMaxCount());
               fullness += count / max;
               ++filledSlots;
            }

            ++index;
         }

         fullness /= (float)inventory.getCount();
         return MathHelper.floorFloatToInt(fullness * 14.0F) + (filledSlots > 0 ? 1 : 0);
      }
   }

   public void setStackAt(int index, ItemStack stack) {
      this.getSlot(index).setStack(stack);
   }

   /**
    * The array may not be longer than the slot list, or getSlot throws.
    */
   public void setStacks(ItemStack[] stacks) {
      int index = 0;

      for(int current = index; current < stacks.length; current = index) {
         this.getSlot(index).setStack(stacks[index++]);
      }

   }

   /**
    * Fills the slot range from start up to end (exclusive), going from end - 1 down when fromLast
    * is true; it changes stack.count in place and returns true if any items moved.
    */
   public boolean insertItem(ItemStack stack, int start, int end, boolean fromLast) {
      boolean inserted = false;
      int index = start;
      if (fromLast) {
         index = end - 1;
      }

      // Phase one tops up matching stacks; phase two puts the rest into the first empty slot, so a
      // stack of 20 over slots of 50 and empty fills the first to 64 and puts 6 in the second.
      if (stack.isStackable()) {
         for(; stack.count > 0 && (!fromLast && index < end || fromLast && index >= start); index = fromLast ? index - 1 : index + 1) {
            Slot slot = (Slot)this.slots.get(index);
            ItemStack existing = slot.getStack();
            if (existing != null && existing.getItem() == stack.getItem() && (!stack.isDamageable() || stack.getDamage() == existing.getDamage()) && ItemStack.canCombine(stack, existing)) {
               int total = existing.count + stack.count;
               if (total <= stack.getMaxCount()) {
                  stack.count = 0;
                  existing.count = total;
                  slot.markDirty();
                  inserted = true;
               } else if (existing.count < stack.getMaxCount()) {
                  // Only part fits: the slot is filled to max and the stack keeps the rest.
                  stack.count -= stack.getMaxCount() - existing.count;
                  existing.count = stack.getMaxCount();
                  slot.markDirty();
                  inserted = true;
               }
            }
         }
      }

      if (stack.count > 0) {
         if (fromLast) {
            index = end - 1;
         } else {
            index = start;
         }

         while(!fromLast && index < end || fromLast && index >= start) {
            Slot slot = (Slot)this.slots.get(index);
            ItemStack existing = slot.getStack();
            if (existing == null) {
               // The slot gets a copy of the remainder and the original is zeroed.
               slot.setStack(stack.copy());
               slot.markDirty();
               stack.count = 0;
               inserted = true;
               break;
            }

            if (fromLast) {
               --index;
            } else {
               ++index;
            }
         }
      }

      return inserted;
   }

   /**
    * The output has the same length as the input; the last char is XORed with oddKey, the one
    * before with evenKey, and so on alternately toward the start.
    */
   public static String decode(String encoded) {
      int unusedKey = 2 << 3 ^ 1;
      int length = encoded.length();
      char[] chars = new char[length];
      int evenKey = 2 << 3 ^ 5;
      int oddKey = 1;
      int index = length - 1;

      // Walks backwards, alternating between the two keys.
      while(index >= 0) {
         chars[index] = (char)(encoded.charAt(index) ^ oddKey);
         --index;
         if (index < 0) {
            break;
         }

         chars[index] = (char)(encoded.charAt(index) ^ evenKey);
         --index;
      }

      return new String(chars);
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
