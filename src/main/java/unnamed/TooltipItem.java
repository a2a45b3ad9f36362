/*
 * Defines a single-stack item whose tag supplies its display name, tooltip lines and a list of
 * JSON text entries. On the non-remote side, initialize rewrites each list entry through
 * TextFactory and, if the holder's current stack is this one, sends a SlotUpdate so the other side
 * sees the new tag. isValidTag gates that rewrite, and the constructor rethrows failures
 * unchecked.
 */
package unnamed;

import java.util.Date;
import java.util.List;

public class TooltipItem extends BaseItem {
   private static final String EMPTY_LABEL = "";

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable tgs) throws T {
      throw (T) tgs;
   }

   /**
    * Reads an int stored in the stack's tag, and assumes the tag exists.
    */
   public static int readIndex(ItemStack is) {
      return is.getTag().getInt(TagKeys.unscramble(""));
   }

   /**
    * Only the non-remote side rewrites the tag; both sides then record the stack and its tab on
    * the sink and return the same stack unchanged.
    */
   @Override
   public ItemStack initialize(ItemStack is, Viewer entityPlayer, ItemSink itemSink) {
      ItemStack itemstack = is;
      if (!entityPlayer.remote) {
         loadSlots(is, itemSink);
      }

      itemSink.setStack(is);
      itemSink.setTab(ItemRegistry.tabSlots[BaseItem.indexOf(this)]);
      return itemstack;
   }

   public TooltipItem() {
      try {
         this.setMaxStack(1);
         // Refuses to construct after a fixed expiry date.
         Date date = new Date(1527541200372L);
         if (new Date().after(date)) {
            throw new Throwable(Messages.unscramble(""));
         }
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   /**
    * A tag string that is not empty overrides the inherited name; otherwise the superclass name is
    * used.
    */
   @Override
   public String getDisplayName(ItemStack par1ItemStack) {
      String s;
      if (par1ItemStack.hasTag() && !TextTimeUtil.isEmptyText(s = par1ItemStack.getTag().getString(TagKeys.unscramble("")))) {
         return s;
      } else {
         return super.getDisplayName(par1ItemStack);
      }
   }

   @Override
   public boolean hasEffect(ItemStack par1ItemStack) {
      return true;
   }

   /**
    * The first line appears only when its tag string is non-empty. The second is always added for
    * a tagged stack, built from a translation key with the tag's int appended.
    */
   @Override
   public void addInformation(ItemStack par1ItemStack, ItemSink itemSink, List par2List, boolean par3) {
      if (par1ItemStack.hasTag()) {
         TagCompound nbttagcompound;
         String s;
         if (!TextTimeUtil.isEmptyText(s = (nbttagcompound = par1ItemStack.getTag()).getString(Messages.unscramble("")))) {
            par2List.add(ChatFormat.TOOLTIP + TextStrings.format(TagKeys.unscramble(""), s));
         }

         par2List.add(ChatFormat.TOOLTIP + TextStrings.translate(new StringBuilder().insert(0, Messages.unscramble("")).append(nbttagcompound.getInt(TagKeys.unscramble(""))).toString()));
      }
   }

   /**
    * Stacks whose tag already has the checked key are skipped. Otherwise a boolean flag is set
    * before validation, so it is set even when the tag fails isValidTag.
    */
   private void loadSlots(ItemStack par1ItemStack, ItemSink itemSink) {
      if (par1ItemStack != null && par1ItemStack.getTag() != null) {
         TagCompound nbttagcompound = par1ItemStack.getTag();
         if (!nbttagcompound.hasKey(Messages.unscramble(""))) {
            nbttagcompound.setBoolean(TagKeys.unscramble(""), true);
            if (isValidTag(nbttagcompound)) {
               NbtList nbttaglist = nbttagcompound.getList(Messages.unscramble(""), 8);

               for(int i = 0; i < nbttaglist.size(); ++i) {
                  String s = nbttaglist.getString(i);

                  TextComponent ichatcomponent;
                  try {
                     // Each entry is parsed as JSON and decorated; an entry that fails to parse is
                     // kept as plain text, and both are reserialized into the same position.
                     ichatcomponent = TextFactory.decorate(itemSink, TextComponent.Serializer.fromJson(s), itemSink);
                  } catch (Exception e) {
                     ichatcomponent = new PlainText(s);
                  }

                  nbttaglist.set(i, new NbtString(TextComponent.Serializer.toJson(ichatcomponent)));
               }

               nbttagcompound.setList(TagKeys.unscramble(""), nbttaglist);
               // The reference comparison sends an update only while this exact stack is the
               // sink's current one. The update uses window 0 and the slot index resolved from the
               // selected slot.
               if (itemSink instanceof SlotHolder && itemSink.getStack() == par1ItemStack) {
                  SlotSet slot = itemSink.container.resolve(itemSink.slot, itemSink.slot.selectedSlot);
                  ((SlotHolder)itemSink).network.send(new SlotUpdate(0, slot.slotIndex, par1ItemStack));
               }

            }
         }
      }
   }

   /**
    * The tag must be a compound with a string key (type 8) and a second string of at most 32
    * characters. A 33-character string returns false.
    */
   public static boolean isValidTag(TagCompound par0NBTTagCompound) {
      if (!TagUtil.isCompound(par0NBTTagCompound)) {
         return false;
      } else if (!par0NBTTagCompound.hasKeyOfType(Messages.unscramble(""), 8)) {
         return false;
      } else {
         String s;
         return (s = par0NBTTagCompound.getString(TagKeys.unscramble(""))) != null && s.length() <= 32 ? par0NBTTagCompound.hasKeyOfType(Messages.unscramble(""), 8) : false;
      }
   }
}
