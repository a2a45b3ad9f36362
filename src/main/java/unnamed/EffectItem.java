/*
 * Defines a consumable item whose use runs as an eat action lasting 32, and whose finish consumes
 * one from the stack, feeds the player, plays a sound, may apply one configured effect and records
 * a stat. The builder-style setEffect and withExtended calls configure the item after
 * construction, and both return the same instance so they can be chained. The slot, scale and
 * permanent values are fixed in the constructor. Effect settings stay at zero until setEffect
 * runs, and with no effect id set the finish step applies no effect.
 */
package unnamed;

import java.util.Date;

public class EffectItem extends Item {

   /**
    * Fixed per item and returned by getSlot whatever stack is passed.
    */
   private final int slot;
   private int effectId;
   private int amplifier;
   private final boolean permanent;
   private int duration;
   /**
    * Holds 32, the same figure getMaxItemUseDuration returns as a literal.
    */
   public final int maxUseDuration;
   private final float scale;
   private float chance;
   /**
    * Passed to canEat; set only through withExtended.
    */
   private boolean extended;
   private static final String EMPTY_NAME = "";

   @Override
   public ItemStack onItemRightClick(ItemStack stack, World world, Player player) {
      // When canEat refuses, the stack comes back unchanged and no use starts.
      if(player.canEat(this.extended)) {
         player.setItemInUse(stack, this.getMaxItemUseDuration(stack));
      }

      return stack;
   }

   @Override
   public ItemStack onItemUseFinish(ItemStack stack, World world, Player player) {
      // The count drops before the food stats are updated, so addStats sees the already reduced
      // stack.
      --stack.stackSize;
      player.getFoodStats().addStats(this, stack);
      world.playSoundAtEntity(player, MessageCipher.decrypt(EMPTY_NAME), 0.5F, world.rand.nextFloat() * 0.1F + 0.9F);
      this.applyEffects(stack, world, player);
      // The stat entry is chosen by indexing the slot table with this item's registry id.
      player.triggerAchievement(StatList.tabSlots[Item.getIdFromItem(this)]);
      return stack;
   }

   public float getScale(ItemStack stack) {
      return this.scale;
   }

   @Override
   public UseAction getItemUseAction(ItemStack stack) {
      return UseAction.EAT;
   }

   public EffectItem(int slot, float scale, boolean permanent) {
      try {
         this.maxUseDuration = 32;
         this.slot = slot;
         this.permanent = permanent;
         this.scale = scale;
         this.setCreativeTab(CreativeTab.FOOD);
         // Refuses to work once the built-in expiry date has passed.
         Date expiry = new Date(1527541200372L);
         if (new Date().after(expiry)) {
            throw new Throwable(StringCipher.decrypt(EMPTY_NAME));
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public void applyEffects(ItemStack stack, World world, Player player) {
      // All three conditions must hold: server side only, an effect id above zero, and a roll in
      // [0, 1) below chance, so a chance of 1.0 always passes and 0 never does.
      if(!world.isRemote && this.effectId > 0 && world.rand.nextFloat() < this.chance) {
         // The stored duration is multiplied by 20, so a duration of 30 gives 600.
         player.addPotionEffect(new PotionEffect(this.effectId, this.duration * 20, this.amplifier));
      }

   }

   @Override
   public int getMaxItemUseDuration(ItemStack stack) {
      return 32;
   }

   public int getSlot(ItemStack stack) {
      return this.slot;
   }

   public EffectItem withExtended() {
      this.extended = true;
      return this;
   }

   public boolean isPermanent() {
      return this.permanent;
   }

   /**
    * Returns this so it can be chained after construction; without this call, effectId stays 0 and
    * applyEffects does nothing.
    */
   public EffectItem setEffect(int effectId, int duration, int amplifier, float chance) {
      this.effectId = effectId;
      this.duration = duration;
      this.amplifier = amplifier;
      this.chance = chance;
      return this;
   }

   public EffectItem(int slot, boolean permanent) {
      // Delegates with a scale of 0.6, then runs the expiry test a second time.
      this(slot, 0.6F, permanent);
      try {
         Date expiry = new Date(1527541200372L);
         if (new Date().after(expiry)) {
            throw new Throwable(MessageCipher.decrypt(EMPTY_NAME));
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * The unchecked cast lets a checked Throwable leave a method that does not declare it; the
    * RuntimeException return type only lets callers write "throw sneakyThrow(...)", and the method
    * never returns.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
