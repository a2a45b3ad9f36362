/*
 * Runs a beacon block entity. Every 80 ticks, or on client event 1, computeBeam scans the column
 * above the beacon and builds coloured beam segments. It then checks up to four pyramid layers
 * below to set levels, and applyEffects gives nearby players the chosen status effects. A single
 * payment slot holds the inserted item. Levels, primary effect and secondary effect are exposed as
 * three numbered properties through getSlotLimit and swapSlots, and bindContext and loadState save
 * and restore them in a tag. updateBeamProgress fades the beam in for rendering, using the world
 * time between calls.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class BeaconBlockEntity extends DelegatingHandler implements Renderable, Inventory {

   /**
    * World time at the previous updateBeamProgress call, used to notice ticks that passed between
    * calls.
    */
   private long lastWorldTime;
   private String customName;
   public static final StatusEffect[][] tierEffects = new StatusEffect[][]{{StatusEffect.SPEED, StatusEffect.HASTE}, {StatusEffect.RESISTANCE, StatusEffect.JUMP_BOOST}, {StatusEffect.STRENGTH}, {StatusEffect.REGENERATION}};
   private int primaryEffect;
   private boolean active;
   private static final String EMPTY_NAME = "";
   /**
    * Pyramid tiers found by computeBeam, from 0 to 4. It starts at -1 from the constructor, so the
    * first scan always counts as a rise.
    */
   private int levels;
   private ItemStack paymentStack;
   /**
    * Beam segments from the beacon upward, each with a colour and a height in blocks. The list is
    * emptied when an opaque block stops the beam.
    */
   private final List beamSegments = Lists.newArrayList();
   private int secondaryEffect;
   /**
    * Render fade-in fraction, clamped to 0 to 1.
    */
   private float beamProgress;


   @Override
   public void setStack(int slot, ItemStack stack) {
      if(slot == 0) {
         this.paymentStack = stack;
      }

   }

   @Override
   public ItemStack removeItems(int slot, int amount) {
      // Asking for at least the stack's count hands over the stack itself and empties the slot.
      // Asking for fewer lowers the count in place and returns a new stack of the amount taken,
      // e.g. count 5 and amount 2 leaves 3 and returns 2.
      if(slot == 0 && this.paymentStack != null) {
         if(amount >= this.paymentStack.count) {
            ItemStack removed = this.paymentStack;
            this.paymentStack = null;
            return removed;
         } else {
            this.paymentStack.count -= amount;
            return new ItemStack(this.paymentStack.getItem(), amount, this.paymentStack.getMetadata());
         }
      } else {
         return null;
      }
   }

   @Override
   public void swapSlots(int id, int value) {
      // Property ids match getSlotLimit: 0 is levels, 1 is the primary effect and 2 is the
      // secondary effect; other ids are ignored.
      switch(id) {
      case 0:
         // Loop that never runs.
         for(boolean skip = true; !skip; skip = false) {
            ;
         }

         this.levels = value;
         break;
      case 1:
         this.primaryEffect = value;
         break;
      case 2:
         this.secondaryEffect = value;
      }

   }

   @Override
   public String getName() {
      // Falls back to a decoded default when no non-empty custom name is set.
      return this.isOpaque()?this.customName:StringDecoder.decode("");
   }

   @Override
   public boolean isOpaque() {
      return this.customName != null && this.customName.length() > 0;
   }

   @Override
   public void removeStack(PlayerEntity player) {
   }

   public float updateBeamProgress() {
      if(!this.active) {
         return 0.0F;
      } else {
         // More than one tick since the last call lowers progress by elapsed/40 before the normal
         // step, e.g. 20 ticks removes 0.5. Each call then adds 0.025, so 40 calls in a row take
         // it from 0 to full.
         int elapsed = (int)(world.getTime() - this.lastWorldTime);
         this.lastWorldTime = world.getTime();
         if(elapsed > 1) {
            this.beamProgress -= elapsed / 40.0F;
            if(this.beamProgress < 0.0F) {
               this.beamProgress = 0.0F;
            }
         }

         this.beamProgress += 0.025F;
         if(this.beamProgress > 1.0F) {
            this.beamProgress = 1.0F;
         }

         return this.beamProgress;
      }
   }

   private void computeBeam() {
      int previousLevels = this.levels;
      int x = pos.getX();
      int y = pos.getY();
      int z = pos.getZ();
      // Levels are reset before the scan, and previousLevels keeps the old value for the
      // achievement check below.
      this.levels = 0;
      this.beamSegments.clear();
      this.active = true;
      // The beam starts as one white segment of height 1.
      BeaconBlockEntity.BeamSegment segment = new BeaconBlockEntity.BeamSegment(SheepEntity.getDyeRgb(DyeColor.WHITE));
      this.beamSegments.add(segment);
      boolean first = true;

      int n;
      // Each block above, up to the build limit, is handled in one of three ways. Stained glass
      // and panes supply a colour. A block with light opacity 15 or more stops the beam and clears
      // all segments. Any other block lengthens the current segment.
      for(n = y + 1; n < world.getBuildLimit(); ++n) {
         BlockPos blockPos = new BlockPos(x, n, z);
         BlockState state = world.getBlockState(blockPos);
         float[] colors;
         if(state.getBlock() == Blocks.STAINED_GLASS) {
            colors = SheepEntity.getDyeRgb((DyeColor)state.get(StainedGlassBlock.COLOR));
         } else {
            if(state.getBlock() != Blocks.STAINED_GLASS_PANE) {
               if(state.getBlock().getLightOpacity() >= 15) {
                  this.active = false;
                  this.beamSegments.clear();
                  break;
               }

               segment.incrementHeight();
               continue;
            }

            colors = SheepEntity.getDyeRgb((DyeColor)state.get(StainedGlassPaneBlock.COLOR));
         }

         // Blend with the colour of the segment below.
         if(!first) {
            colors = new float[]{(segment.getColors()[0] + colors[0]) / 2.0F, (segment.getColors()[1] + colors[1]) / 2.0F, (segment.getColors()[2] + colors[2]) / 2.0F};
         }

         // A colour equal to the current segment's lengthens it; otherwise a new segment starts at
         // height 1. The first coloured block is not blended, so it starts its own segment unless
         // it is white.
         if(Arrays.equals(colors, segment.getColors())) {
            segment.incrementHeight();
         } else {
            segment = new BeaconBlockEntity.BeamSegment(colors);
            this.beamSegments.add(segment);
         }

         first = false;
      }

      if(this.active) {
         // Layer n below must be a full square of side 2n+1 made of emerald, gold, diamond or iron
         // blocks. The loop's update step sets levels to n only after layer n passes, and a failed
         // layer or a y below 0 stops the count.
         for(n = 1; n <= 4; this.levels = n++) {
            int layerY = y - n;
            if(layerY < 0) {
               break;
            }

            boolean complete = true;

            // The outer condition ends the scan once a row fails, because the inner break only
            // leaves the row loop.
            for(int bx = x - n; bx <= x + n && complete; ++bx) {
               for(int bz = z - n; bz <= z + n; ++bz) {
                  Block block = world.getBlockState(new BlockPos(bx, layerY, bz)).getBlock();
                  if(block != Blocks.EMERALD_BLOCK && block != Blocks.GOLD_BLOCK && block != Blocks.DIAMOND_BLOCK && block != Blocks.IRON_BLOCK) {
                     complete = false;
                     break;
                  }
               }
            }

            if(!complete) {
               break;
            }
         }

         // Without one complete layer the beacon stays inactive even when its column is clear.
         if(this.levels == 0) {
            this.active = false;
         }
      }

      // The achievement is granted on the server only when this scan reaches 4 tiers and the
      // previous one had fewer, so it is not granted again every 80 ticks.
      if(!world.isClient && this.levels == 4 && previousLevels < this.levels) {
         Iterator players = world.getEntitiesInBox(PlayerEntity.class, (new Box(x, y, z, x, y - 4, z)).expand(10.0D, 5.0D, 10.0D)).iterator();

         while(players.hasNext()) {
            PlayerEntity player = (PlayerEntity)players.next();
            player.grantAchievement(Achievements.FULL_BEACON);
         }
      }

   }

   public void setCustomName(String name) {
      this.customName = name;
   }

   public BeaconBlockEntity() {
      try {
         // Starting at -1 makes the first full pyramid count as a rise in tiers.
         this.levels = -1;
         // Refuses to construct after a fixed expiry date.
         Date expiry = new Date(1527541200372L);
         if(new Date().after(expiry)) {
            throw new Throwable(TextDecoder.decode(""));
         }
      } catch(Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   private void applyEffects() {
      // Effects apply only on the server, for an active beacon with at least one tier and a chosen
      // primary effect.
      if(this.active && this.levels > 0 && !world.isClient && this.primaryEffect > 0) {
         // Range grows by 10 blocks per tier, e.g. 1 tier gives 20 and 4 tiers give 50. The box is
         // also stretched upward by the world height.
         double range = this.levels * 10 + 10;
         int amplifier = 0;
         // At 4 tiers, picking the same effect twice raises the primary to amplifier 1 instead of
         // adding a secondary.
         if(this.levels >= 4 && this.primaryEffect == this.secondaryEffect) {
            amplifier = 1;
         }

         int x = pos.getX();
         int y = pos.getY();
         int z = pos.getZ();
         Box box = (new Box(x, y, z, x + 1, y + 1, z + 1)).expand(range, range, range).stretch(0.0D, world.getHeight(), 0.0D);
         List players = world.getEntitiesInBox(PlayerEntity.class, box);
         Iterator iterator = players.iterator();

         while(iterator.hasNext()) {
            PlayerEntity player = (PlayerEntity)iterator.next();
            // The 180-tick duration is longer than the 80-tick update interval, so the effect is
            // renewed before it runs out.
            player.addStatusEffect(new StatusEffectInstance(this.primaryEffect, 180, amplifier, true, true));
         }

         // A secondary effect, at amplifier 0, goes out only from a 4-tier beacon whose secondary
         // is non-zero and differs from the primary.
         if(this.levels >= 4 && this.primaryEffect != this.secondaryEffect && this.secondaryEffect > 0) {
            iterator = players.iterator();

            while(iterator.hasNext()) {
               PlayerEntity player = (PlayerEntity)iterator.next();
               player.addStatusEffect(new StatusEffectInstance(this.secondaryEffect, 180, 0, true, true));
            }
         }
      }

   }

   @Override
   public void loadState(CompoundTag tag) {
      super.loadState(tag);
      // Keys and fields must match those written by bindContext.
      this.primaryEffect = tag.getInt(StringDecoder.decode(""));
      this.secondaryEffect = tag.getInt(TextDecoder.decode(""));
      this.levels = tag.getInt(StringDecoder.decode(""));
   }

   @Override
   public Container spawn(PlayerInventory inventory, PlayerEntity player) {
      return new BeaconContainer(inventory, this);
   }

   @Override
   public Packet getUpdatePacket() {
      CompoundTag tag = new CompoundTag();
      this.bindContext(tag);
      // Wraps the same tag that bindContext writes for saving.
      return new BlockEntityUpdatePacket(pos, 3, tag);
   }

   @Override
   public void markDirty() {
      this.paymentStack = null;
   }

   public void updateBeacon() {
      this.computeBeam();
      this.applyEffects();
   }

   @Override
   public boolean canInsert(int slot, ItemStack stack) {
      // Accepts only the four payment items, whatever the slot.
      return stack.getItem() == Items.EMERALD || stack.getItem() == Items.DIAMOND || stack.getItem() == Items.GOLD_INGOT || stack.getItem() == Items.IRON_INGOT;
   }

   @Override
   public void tick() {
      // Beam and effects are recomputed once every 80 ticks of world time.
      if(world.getTime() % 80L == 0L) {
         this.updateBeacon();
      }

   }

   @Override
   public ItemStack getStack(int slot) {
      return slot == 0?this.paymentStack:null;
   }

   @Override
   public int getCount() {
      return 1;
   }

   @Override
   public void addStack(PlayerEntity player) {
   }

   @Override
   public boolean hasItem(PlayerEntity player) {
      // Usable only while this is still the block entity at pos and the player is within 8 blocks
      // of its centre (squared distance 64).
      return world.getBlockEntity(pos) != this?false:player.squaredDistanceTo(pos.getX() + 0.5D, pos.getY() + 0.5D, pos.getZ() + 0.5D) <= 64.0D;
   }

   @Override
   public double getMaxRange() {
      return 65536.0D;
   }

   @Override
   public int getSize() {
      return 1;
   }

   public List getBeamSegments() {
      // Returns the live list, which computeBeam clears and refills.
      return this.beamSegments;
   }

   @Override
   public int getUsedSlots() {
      // Three properties, ids 0 to 2, as handled by getSlotLimit and swapSlots.
      return 3;
   }

   @Override
   public int getSlotLimit(int id) {
      switch(id) {
      case 0:
         // Loop that never runs.
         for(boolean skip = true; !skip; skip = true) {
            ;
         }

         return this.levels;
      case 1:
         return this.primaryEffect;
      case 2:
         return this.secondaryEffect;
      default:
         return 0;
      }
   }

   @Override
   public String getName2() {
      return TextDecoder.decode("");
   }

   @Override
   public ItemStack getSlot(int slot) {
      // Empties the payment slot and returns what it held, or null when the slot is empty or not
      // 0.
      if(slot == 0 && this.paymentStack != null) {
         ItemStack removed = this.paymentStack;
         this.paymentStack = null;
         return removed;
      } else {
         return null;
      }
   }

   @Override
   public void bindContext(CompoundTag tag) {
      super.bindContext(tag);
      tag.putInt(StringDecoder.decode(""), this.primaryEffect);
      tag.putInt(TextDecoder.decode(""), this.secondaryEffect);
      tag.putInt(StringDecoder.decode(""), this.levels);
   }

   @Override
   public boolean receiveClientEvent(int id, int type) {
      // Event 1 forces an immediate beam and effect update; other events go to the superclass.
      if(id == 1) {
         this.updateBeacon();
         return true;
      } else {
         return super.receiveClientEvent(id, type);
      }
   }

   // Throws any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * One stretch of beam in a single colour. Its height starts at 1 and grows as computeBeam finds
    * blocks that keep the same colour.
    */
   public static class BeamSegment {

      private int height;
      private static final String EMPTY_NAME = "";
      private final float[] colors;


      public int getHeight() {
         return this.height;
      }

      public float[] getColors() {
         // Returns the array itself, which computeBeam compares with Arrays.equals.
         return this.colors;
      }

      public BeamSegment(float[] colors) {
         try {
            this.colors = colors;
            this.height = 1;
            // Refuses to construct after a fixed expiry date.
            Date expiry = new Date(1527541200372L);
            if(new Date().after(expiry)) {
               throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
         } catch(Throwable undeclared) {
            throw rethrow(undeclared);
         }
      }

      public void incrementHeight() {
         ++this.height;
      }

      // Throws any throwable without declaring it.
      private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
         throw (T) thrown;
      }

   }
}
