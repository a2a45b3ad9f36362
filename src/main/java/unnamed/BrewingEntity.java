/*
 * Runs a four-slot brewing stand: slots 0 to 2 hold bottles and slot 3 holds the ingredient. tick
 * starts a 400-tick countdown in brewTime when canBrew finds a potion the ingredient would change.
 * It cancels the countdown if brewing becomes impossible or the ingredient item is swapped, and
 * calls doBrew at zero, which rewrites potion damage values through mixPotionResult and uses up
 * the ingredient. On the server, tick also copies which bottle slots are filled into the block
 * state. loadState and bindContext move slots, brewTime and the custom name through NBT, and
 * brewTime is exposed as the single numbered field for syncing.
 */
package unnamed;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class BrewingEntity extends DelegatingHandler implements Tickable, SidedInventory {
   /**
    * Index 3 is the ingredient and 0 to 2 are bottles; loadState replaces the array with a fresh
    * one of getCount() length.
    */
   private ItemStack[] items = new ItemStack[4];

   /**
    * Ticks left in the current brew; 0 means idle.
    */
   private int brewTime;

   /**
    * Last bottle-occupancy pattern written to the block state; it starts null, so the first server
    * tick always differs and pushes one.
    */
   private boolean[] lastOccupied;

   /**
    * Ingredient item captured when a brew started; a different item in slot 3 cancels the brew.
    */
   private Item lastIngredient;

   /**
    * Slot lists by face: the top face reaches only the ingredient slot, every other face reaches
    * the three bottle slots.
    */
   private static final int[] topSlots = new int[] { 3 };

   private static final int[] sideSlots = new int[] { 0, 1, 2 };

   private String customName;

   private static final String EMPTY = "";

   @Override
   public int getCount() {
      return items.length;
   }

   @Override
   public boolean isOpaque() {
      // True only for a non-null, non-empty custom name; getName and bindContext both rely on it.
      return this.customName != null && this.customName.length() > 0;
   }

   /**
    * Returns the stack in the given slot.
    */
   @Override
   public ItemStack getStack(int slot) {
      // Out-of-range indices give null rather than throwing.
      return slot >= 0 && slot < this.items.length ? this.items[slot] : null;
   }

   /**
    * Removes the whole stack from the given slot and returns it; the amount is ignored.
    */
   @Override
   public ItemStack removeItems(int slot, int amount) {
      if (slot >= 0 && slot < this.items.length) {
         ItemStack itemstack = this.items[slot];
         this.items[slot] = null;
         return itemstack;
      }
      return null;
   }

   /**
    * Removes a stack from the given slot and returns it.
    */
   @Override
   public ItemStack getSlot(int index) {
      if (index >= 0 && index < this.items.length) {
         ItemStack itemstack = this.items[index];
         this.items[index] = null;
         return itemstack;
      }
      return null;
   }

   @Override
   public void removeStack(PlayerEntity entityplayer) {
   }

   @Override
   public void addStack(PlayerEntity entityplayer) {
   }

   /**
    * Sets the given item stack to the specified slot.
    */
   @Override
   public void setStack(int index, ItemStack stack) {
      if (index >= 0 && index < this.items.length) {
         this.items[index] = stack;
      }
   }

   @Override
   public int getSize() {
      return 64;
   }

   @Override
   public boolean hasItem(PlayerEntity player) {
      // Usable only while this entity is still the one registered at its position and the player's
      // squared distance to the block centre is at most 64, that is within 8 blocks.
      return this.world.getBlockEntity(this.pos) != this ? false
            : player.squaredDistanceTo((double) this.pos.getX() + 0.5D, (double) this.pos.getY() + 0.5D,
                  (double) this.pos.getZ() + 0.5D) <= 64.0D;
   }

   @Override
   public void clear() {
      for (int i = 0; i < this.items.length; ++i) {
         this.items[i] = null;
      }
   }

   @Override
   public boolean canInsert(int index, ItemStack stack) {
      // Slot 3 accepts only brewing ingredients; any other index accepts plain or splash potions.
      return index == 3 ? stack.getItem().isBrewingIngredient(stack)
            : stack.getItem() == Items.POTION || stack.getItem() == Items.SPLASH_POTION;
   }

   @Override
   public String getName2() {
      return StringCipher.decode("");
   }

   @Override
   public String getName() {
      return this.isOpaque() ? this.customName : StringDecoder.decode("");
   }

   @Override
   public Container spawn(PlayerInventory inventoryPlayer, PlayerEntity player) {
      return new BrewingStandMenu(inventoryPlayer, this);
   }

   @Override
   public void loadState(NbtCompound compound) {
      super.loadState(compound);
      // Reads a list of compound tags (NBT type 10).
      NbtList nbttaglist = compound.getList(StringDecoder.decode(""), 10);
      // The fresh array leaves every slot missing from the saved list empty.
      this.items = new ItemStack[this.getCount()];

      for (int i = 0; i < nbttaglist.size(); ++i) {
         NbtCompound nbttagcompound = nbttaglist.getCompound(i);
         byte b0 = nbttagcompound.getByte(StringCipher.decode(""));

         // Saved slot bytes outside 0 to 3 are skipped.
         if (b0 >= 0 && b0 < this.items.length) {
            this.items[b0] = ItemStack.fromNbt(nbttagcompound);
         }
      }

      this.brewTime = compound.getShort(StringDecoder.decode(""));

      // Type 8 is the NBT string type, so a missing or differently typed name leaves customName
      // unchanged.
      if (compound.contains(StringCipher.decode(""), 8)) {
         this.customName = compound.getString(StringDecoder.decode(""));
      }
   }

   @Override
   public void bindContext(NbtCompound compound) {
      super.bindContext(compound);
      compound.putShort(StringCipher.decode(""), (short) this.brewTime);
      NbtList nbttaglist = new NbtList();

      // Only filled slots are written, each tagged with its index byte so loadState can put it
      // back in place.
      for (int i = 0; i < this.items.length; ++i) {
         if (this.items[i] != null) {
            NbtCompound nbttagcompound = new NbtCompound();
            nbttagcompound.putByte(StringDecoder.decode(""), (byte) i);
            this.items[i].bindContext(nbttagcompound);
            nbttaglist.add(nbttagcompound);
         }
      }

      compound.put(StringCipher.decode(""), nbttaglist);

      if (this.isOpaque()) {
         compound.putString(StringDecoder.decode(""), this.customName);
      }
   }

   @Override
   public int getSlotLimit(int slot) {
      // Field 0 is brewTime; any other id reads as 0.
      switch (slot) {
      case 0:
         return this.brewTime;
      default:
         return 0;
      }
   }

   @Override
   public void swapSlots(int index, int value) {
      switch (index) {
      case 0:
         // The fall-through into the empty default does nothing, so other ids are ignored.
         this.brewTime = value;
      default:
      }
   }

   @Override
   public int getUsedSlots() {
      return 1;
   }

   @Override
   public boolean canTakeItemThroughFace(int index, ItemStack stack, Direction direction) {
      // Any slot can be extracted through any face.
      return true;
   }

   /**
    * Returns the damage unchanged when there is no ingredient or it is not a brewing ingredient;
    * otherwise combines it with the ingredient's mix value through BrewingRecipeRegistry.
    */
   private int mixPotionResult(int baseBrewedItemDamage, ItemStack maybeIngredient) {
      if (maybeIngredient == null) {
         return baseBrewedItemDamage;
      } else {
         return maybeIngredient.getItem().isBrewingIngredient(maybeIngredient)
               ? BrewingRecipeRegistry.mixPotions(baseBrewedItemDamage,
                     maybeIngredient.getItem().getMixIngredient(maybeIngredient))
               : baseBrewedItemDamage;
      }
   }

   /**
    * Rechecks canBrew so a call never consumes an ingredient that changes nothing. Only plain
    * potions are rewritten; splash potions are left alone.
    */
   private void doBrew() {
      if (this.canBrew()) {
         ItemStack stack = this.items[3];

         for (int i = 0; i < 3; ++i) {
            if (this.items[i] != null) {
               if (this.items[i].getItem() == Items.POTION) {
                  int z = this.items[i].getDamage();
                  int potionResult = this.mixPotionResult(z, stack);
                  List list1 = Items.POTION.getPotionEffects(z);
                  List list = Items.POTION.getPotionEffects(potionResult);

                  // Uses the same tests as canBrew: the damage is replaced when the effect lists
                  // differ and the value changes, or when a non-empty potion would become an empty
                  // one.
                  if ((z <= 0 || list1 != list) && (list1 == null || !list1.equals(list) && list != null)) {
                     if (z != potionResult) {
                        this.items[i].setDamage(potionResult);
                     }
                  } else if (!PotionUtil.isEmptyPotion(z) && PotionUtil.isEmptyPotion(potionResult)) {
                     this.items[i].setDamage(potionResult);
                  }
               }
            }
         }

         // An ingredient with a remainder is replaced by one remainder item; otherwise the count
         // drops by one, for example 3 to 2, or 1 to 0, which clears the slot.
         if (stack.getItem().hasRecipeRemainder()) {
            this.items[3] = new ItemStack(stack.getItem().getRecipeRemainder());
         } else {
            --this.items[3].count;

            if (this.items[3].count <= 0) {
               this.items[3] = null;
            }
         }
      }
   }

   /**
    * True only when slot 3 holds a brewing ingredient with a positive count and at least one plain
    * potion would change under doBrew's tests; the loop stops at the first such bottle.
    */
   private boolean canBrew() {
      if (this.items[3] != null && this.items[3].count > 0) {
         ItemStack stack = this.items[3];

         if (!stack.getItem().isBrewingIngredient(stack)) {
            return false;
         } else {
            boolean flag = false;

            for (int i = 0; i < 3; ++i) {
               if (this.items[i] != null && this.items[i].getItem() == Items.POTION) {
                  int j = this.items[i].getDamage();
                  int k = this.mixPotionResult(j, stack);
                  if (!PotionUtil.isEmptyPotion(j) && PotionUtil.isEmptyPotion(k)) {
                     flag = true;
                     break;
                  }

                  List list = Items.POTION.getPotionEffects(j);
                  List list1 = Items.POTION.getPotionEffects(k);

                  if ((j <= 0 || list != list1) && (list == null || !list.equals(list1) && list1 != null)) {
                     if (j != k) {
                        flag = true;
                        break;
                     }
                  }
               }
            }

            return flag;
         }
      } else {
         return false;
      }
   }

   @Override
   public void tick() {
      if (this.brewTime > 0) {
         --this.brewTime;

         // The countdown reached zero on this tick, so the brew is applied.
         if (this.brewTime == 0) {
            this.doBrew();
            this.markDirty();
         } else if (!this.canBrew()) {
            this.brewTime = 0;
            this.markDirty();
         } else if (this.lastIngredient != this.items[3].getItem()) {
            this.brewTime = 0;
            this.markDirty();
         }
      } else if (this.canBrew()) {
         // A new brew captures its ingredient so later ticks can detect a swap.
         this.brewTime = 400;
         this.lastIngredient = this.items[3].getItem();
      }

      if (!this.world.isClient) {
         boolean[] aboolean = this.getOccupiedSlots();

         // The block state is only rewritten when the filled-slot pattern changes, not every tick.
         if (!Arrays.equals(aboolean, this.lastOccupied)) {
            this.lastOccupied = aboolean;
            BlockState iblockstate = this.world.getBlockState(this.getPos());

            // lastOccupied is already updated, so a non-stand block is not retried until the
            // pattern changes again.
            if (!(iblockstate.getBlock() instanceof BrewingStandBlock)) {
               return;
            }

            for (int i = 0; i < BrewingStandBlock.bottleProperties.length; ++i) {
               BooleanProperty property = BrewingStandBlock.bottleProperties[i];
               iblockstate = iblockstate.withProperty(property, aboolean[i]);
            }

            this.world.setBlockState(this.pos, iblockstate, 2);
         }
      }
   }

   public boolean[] getOccupiedSlots() {
      boolean[] aboolean = new boolean[3];

      for (int i = 0; i < 3; ++i) {
         if (this.items[i] != null) {
            aboolean[i] = true;
         }
      }

      return aboolean;
   }

   @Override
   public int[] getSlotsForFace(Direction side) {
      // Up maps to the ingredient slot; every other direction maps to the bottles.
      return side == Direction.UP ? BrewingEntity.topSlots : BrewingEntity.sideSlots;
   }

   @Override
   public boolean canPlaceItemThroughFace(int index, ItemStack itemStackIn, Direction direction) {
      // Face insertion follows the same slot rules as canInsert.
      return this.canInsert(index, itemStackIn);
   }

   public BrewingEntity() {
      try {
         // Refuse to work after a fixed expiry date
         Date date = new Date(1527541200372L);
         if (new Date().after(date)) {
            throw new Throwable(StringCipher.decode(""));
         }
      } catch (Throwable t) {
         // Rethrows unchecked through sneakyThrow, so the constructor needs no throws clause.
         throw BrewingEntity.<RuntimeException>sneakyThrow(t);
      }
   }

   public void setCustomName(String inName) {
      this.customName = inName;
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
      throw (T) t;
   }
}
