/*
 * Banner item: lists one stack per dye color, shows up to six pattern lines from the stack's tag
 * in its tooltip, places a standing or wall banner next to the clicked face, and tints its render
 * layers by dye color. The color comes from the stack's tag when present, otherwise from the
 * damage value that the listing step writes.
 */
package unnamed;

import java.util.Date;
import java.util.List;

public class BannerBlockItem extends BlockItem {
   /**
    * Every tag key and text fragment in this class is obtained by decoding this constant through
    * StringTable or StringDecoder.
    */
   private static final String EMPTY = "";

   @Override
   public void fillItemCategory(ItemProvider item, Placement placement, List items) {
      DyeColor[] colors = DyeColor.values();
      int length = colors.length;

      for(int index = 0; index < length; ++index) {
         DyeColor color = colors[index];
         // The color id goes into the damage value, which getBannerColor falls back to when the
         // stack has no color tag.
         items.add(new ItemStack(item, 1, color.getId()));
      }

   }

   @Override
   public void appendHoverText(ItemStack stack, Entity entity, List tooltip, boolean advanced) {
      CompoundTag tag;
      if ((tag = stack.getSubTag(StringTable.decode(EMPTY), false)) != null && tag.contains(StringDecoder.decode(EMPTY))) {
         // The list is read with element type 10, so its entries are compound tags.
         ListTag patterns = tag.getList(StringTable.decode(EMPTY), 10);
         int shown = 0;

         // at most six pattern lines are listed
         for(int index = 0; index < patterns.size() && shown < 6; ++index) {
            CompoundTag patternTag = patterns.get(index);
            DyeColor color = DyeColor.byId(patternTag.getInt(StringDecoder.decode(EMPTY)));
            BannerBlockEntity.EnumBannerPattern pattern;
            // Unknown pattern names add no line but still count toward the six, because shown
            // increments regardless.
            if ((pattern = BannerBlockEntity.EnumBannerPattern.fromName(patternTag.getString(StringTable.decode(EMPTY)))) != null) {
               tooltip.add(Translations.translate(StringDecoder.decode(EMPTY) + pattern.getHashName() + StringTable.decode(EMPTY) + color.getName()));
            }

            ++shown;
            // After the first entry shown is 1 and index is reset to 0, and ++index then makes it
            // 1; index always equals shown at the loop test, so entries are visited in order.
            index = shown - 1;
         }
      }

   }

   @Override
   public Placement getPlacement() {
      return Placement.NONE;
   }

   @Override
   public boolean placeBlock(ItemStack stack, Entity entity, World world, BlockPos pos, Direction direction, float hitX, float hitY, float hitZ) {
      // Placement needs a face and a solid clicked block; the banner then occupies the
      // neighbouring position on that face.
      if (direction == Direction.NONE) {
         return false;
      } else if (!world.getBlockState(pos).getBlock().getMaterial().isSolid()) {
         return false;
      } else {
         pos = pos.relative(direction);
         if (!entity.canPlace(pos, direction, stack)) {
            return false;
         } else if (!Blocks.STANDING_BANNER.canSurvive(world, pos)) {
            return false;
         } else if (world.isClientSide) {
            return true;
         } else {
            ItemStack placed;
            if (direction == Direction.UP) {
               placed = stack;
               // rotation in sixteen steps from the entity's yaw
               int rotation = MathHelper.floorDoubleToIntExact((double)((entity.yaw + 180.0F) * 16.0F / 360.0F) + 0.5D) & 15;
               world.setBlock(pos, Blocks.STANDING_BANNER.defaultBlockState().setValue(BlockStates.defaultState, rotation), 3);
            } else {
               world.setBlock(pos, Blocks.WALL_BANNER.defaultBlockState().setValue(WallBannerStates.FACING, direction), 3);
               placed = stack;
            }

            --placed.count;
            // The stack is handed to the new block entity only after its count has been reduced.
            BlockEntity blockEntity = world.getBlockEntity(pos);
            if (blockEntity instanceof BannerBlockEntity) {
               ((BannerBlockEntity)blockEntity).setFromItem(stack);
            }

            return true;
         }
      }
   }

   private DyeColor getBannerColor(ItemStack stack) {
      CompoundTag tag;
      if ((tag = stack.getSubTag(StringDecoder.decode(EMPTY), false)) != null && tag.contains(StringTable.decode(EMPTY))) {
         return DyeColor.byId(tag.getInt(StringDecoder.decode(EMPTY)));
      } else {
         return DyeColor.byId(stack.getDamageValue());
      }
   }

   @Override
   public int getColor(ItemStack stack, int layer) {
      // layer 0 is drawn untinted (white)
      return layer == 0 ? 16777215 : this.getBannerColor(stack).getColor().paused;
   }

   public BannerBlockItem() {
      super(Blocks.STANDING_BANNER);
      try {
         // Stacks of this item hold at most 16.
         this.maxCount = 16;
         this.setPlacement(Placement.NONE);
         this.setTranslucent(true);
         this.setLayer(0);
         Date expiry = new Date(1527541200372L);
         // construction fails once this date has passed
         if ((new Date()).after(expiry)) {
            throw new Throwable(StringTable.decode(EMPTY));
         }
      } catch (Throwable thrown) {
         // Any Throwable leaves the constructor as it was thrown, not wrapped.
         throw rethrow(thrown);
      }
   }

   @Override
   public String getDescriptionId(ItemStack stack) {
      String prefix = StringDecoder.decode(EMPTY);
      DyeColor color = this.getBannerColor(stack);
      // The id is made of a decoded prefix, the color name and a decoded suffix, then translated.
      return Translations.translate(prefix + color.getName() + StringTable.decode(EMPTY));
   }

   // throws a checked throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable propagates; the return type lets
      // callers write throw rethrow(...).
      throw (T) thrown;
   }
}
