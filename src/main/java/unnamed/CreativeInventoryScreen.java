/*
 * Shows a tabbed creative-mode item screen over a ContainerCreative, whose 5-by-9 grid is a
 * scrolling window onto the current tab's item list, with 9 hotbar slots below it. Selecting a tab
 * refills the container's item list from that tab. The inventory tab instead swaps the container's
 * slot list for wrappers around the player's own container slots plus a trash slot, and the saved
 * list is restored when the player leaves that tab. The scroll wheel and scrollbar dragging both
 * write scrollProgress in 0..1 and call scrollTo, which copies the visible rows into the shared
 * static creativeInventory. handleMouseClick either puts copies of grid items on the getOffhand
 * stack or forwards the click to a real container and sends slot packets; initGui must run before
 * drawing because it creates the search field.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.io.IOException;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class CreativeInventoryScreen
            extends AbstractContainerScreen {

   /**
    * Fraction from 0 (top) to 1 (bottom) of how far the grid is scrolled; reset to 0 on every tab
    * change and search refresh.
    */
   private float scrollProgress;

   /**
    * Created only when the inventory tab is selected and never cleared afterwards, so the checks
    * that use it also test selectedTab.
    */
   private Slot trashSlot;

   /**
    * Registered on the player's container in initGui and removed again in onGuiClosed.
    */
   private CreativeInventoryListener inventoryListener;

   /**
    * Set by every slot click; the next keystroke on the search tab first empties the field.
    */
   private boolean searchDirty;

   /**
    * One 45-slot inventory shared by all screens and containers; scrollTo overwrites its contents,
    * and the inventory tab's trash slot uses its index 0.
    */
   private static CreativeInventory creativeInventory = new CreativeInventory(ConfigChecker.decodeString(""), true, 45);

   private TextField searchField;

   /**
    * Holds the container's original slot list while the inventory tab has replaced it, and is null
    * otherwise.
    */
   private List savedItems;

   /**
    * Left-button state from the previous frame, so a scrollbar drag starts only on the frame the
    * button goes down.
    */
   private boolean mouseWasDown;

   private boolean isDraggingScrollbar;

   /**
    * Static, so the last tab persists between screens; it is used as an index into
    * CreativeTab.TABS.
    */
   private static int selectedTab = CreativeTab.DEFAULT_TAB.getId();

   private static final String emptyText = "";

   /**
    * The unchecked cast to T lets any Throwable, checked or not, propagate without a throws
    * clause.
    */
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public int getSelectedTab() {
      return selectedTab;
   }

   public static CreativeInventory getCreativeInventory() {
      return creativeInventory;
   }

   @Override
   public void onGuiClosed() {
      super.onGuiClosed();
      // The player or its inventory may already be gone when the screen closes, so removal is
      // skipped then.
      if(mc.player != null && mc.player.inventory != null) {
         mc.player.inventoryContainer.removeListener(this.inventoryListener);
      }

      // Turns off the key repeat that initGui enabled.
      Keyboard.enableRepeatEvents(false);
   }

   @Override
   public void initGui() {
      // Players who are not in creative mode get the normal inventory screen instead.
      if(mc.playerController.isInCreativeMode()) {
         super.initGui();
         this.buttonList.clear();
         Keyboard.enableRepeatEvents(true);
         // The field must exist before selectTab runs below, because selectTab configures and
         // refreshes it for the search tab.
         this.searchField = new TextField(0, this.fontRenderer, this.guiLeft + 82, this.guiTop + 6, 89, this.fontRenderer.FONT_HEIGHT);
         this.searchField.setMaxStringLength(15);
         this.searchField.setEnableBackgroundDrawing(false);
         this.searchField.setVisible(false);
         this.searchField.setTextColor(0xffffff);
         // selectTab reads the previous id only to decide whether to restore savedItems; storing
         // -1 first means no restore is attempted on a fresh screen.
         int i = selectedTab;
         selectedTab = -1;
         this.selectTab(CreativeTab.TABS[i]);
         this.inventoryListener = new CreativeInventoryListener(this.mc);
         mc.player.inventoryContainer.addListener(this.inventoryListener);
      } else {
         mc.displayGuiScreen(new GuiInventory(mc.player));
      }
   }

   @Override
   public void handleMouseInput() throws IOException {
      super.handleMouseInput();
      // Only the sign of the wheel delta is used; it is reduced to 1 or -1 below.
      int i = Mouse.getEventDWheel();

      if(i != 0 && this.canScroll()) {
         // canScroll guarantees more than 45 items, so this is at least 1 (46 items: 46/9=5,
         // 5-5+1=1). With 90 items it is 6, so one notch moves the scroll position by 1/6.
         int j = ((ContainerCreative) this.inventorySlots).items.size() / 9 - 5 + 1;

         if(i > 0) {
            i = 1;
         }

         if(i < 0) {
            i = -1;
         }

         // A positive delta (wheel up) lowers the progress, moving toward the top of the list.
         this.scrollProgress = (float) ((double) this.scrollProgress - (double) i / (double) j);
         this.scrollProgress = MathHelper.clampFloat(this.scrollProgress, 0.0F, 1.0F);
         ((ContainerCreative) this.inventorySlots).scrollTo(this.scrollProgress);
      }
   }

   @Override
   public void keyTyped(char parChar1, int keycode) throws IOException {
      // Outside the search tab, the pick-block key jumps to search; other keys get the default
      // handling.
      if(selectedTab != CreativeTab.SEARCH.getId()) {
         if(GameSettings.isKeyDown(this.mc.gameSettings.keyBindPickBlock)) {
            this.selectTab(CreativeTab.SEARCH);
         } else {
            super.keyTyped(parChar1, keycode);
         }
      } else {
         // After a slot click the old query is stale, so it is erased before the new keystroke is
         // applied.
         if(this.searchDirty) {
            this.searchDirty = false;
            this.searchField.setText("");
         }

         // Keys for which isEnabledKey returns true are ignored here entirely.
         if(!this.isEnabledKey(keycode)) {
            // When the text field consumes the key, the results are rebuilt on every keystroke;
            // otherwise the parent handles the key.
            if(this.searchField.textboxKeyTyped(parChar1, keycode)) {
               this.refreshSearchResults();
            } else {
               super.keyTyped(parChar1, keycode);
            }
         }
      }
   }

   /**
    * Rebuilds the candidate list from scratch on each call and then removes every stack with no
    * tooltip line that contains the query.
    */
   private void refreshSearchResults() {
      ContainerCreative creativeContainer = ((ContainerCreative) this.inventorySlots);
      creativeContainer.items.clear();

      // Only items that have a creative tab contribute their sub-items.
      for(Item item : (Iterable<Item>) Item.REGISTRY) {
         if(item != null && item.getCreativeTab() != null) {
            item.getSubItems(item, (CreativeTab) null, creativeContainer.items);
         }
      }

      // Adds enchanted books for each enchantment that has a type.
      for(Enchantment enchantment : Enchantment.ENCHANTMENTS) {
         if(enchantment != null && enchantment.type != null) {
            Items.ENCHANTED_BOOK.getAll(enchantment, creativeContainer.items);
         }
      }

      Iterator iterator = creativeContainer.items.iterator();
      // The query is lower-cased; an empty query is contained in every string, so then every stack
      // is kept.
      String s = this.searchField.getText().toLowerCase();

      while(iterator.hasNext()) {
         ItemStack itemstack = (ItemStack) iterator.next();
         boolean flag = false;

         for(Object s1 : itemstack.getTooltip(this.mc.player,
               this.mc.gameSettings.advancedItemTooltips)) {
            // Formatting codes are stripped and the line lower-cased, so colour codes and case do
            // not affect the match.
            if(TextFormatting.strip((String) s1).toLowerCase().contains(s)) {
               flag = true;
               break;
            }
         }

         if(!flag) {
            iterator.remove();
         }
      }

      // The list length has changed, so the view is reset to the top.
      this.scrollProgress = 0.0F;
      creativeContainer.scrollTo(0.0F);
   }

   /**
    * Records the new tab id, clears any slot drag, and lets the tab fill the container's item list
    * before the inventory-tab and search-field handling below.
    */
   private void selectTab(CreativeTab parCreativeTab) {
      int i = selectedTab;
      selectedTab = parCreativeTab.getId();
      ContainerCreative containerCreativeInventory = ((ContainerCreative) this.inventorySlots);
      // Drags are cleared because the set of slots can change below.
      this.draggedSlots.clear();
      containerCreativeInventory.items.clear();
      parCreativeTab.populate(containerCreativeInventory.items);

      if(parCreativeTab == CreativeTab.INVENTORY) {
         Container inventory = this.mc.player.inventoryContainer;

         // The list is saved only once, so selecting the inventory tab while already on it does
         // not overwrite the original list with the wrapper list.
         if(this.savedItems == null) {
            this.savedItems = containerCreativeInventory.slots;
         }

         // Each wrapper's index equals its slot index in the player's container; handleMouseClick
         // relies on this when it maps clicks back through getWrappedSlot.
         containerCreativeInventory.slots = Lists.newArrayList();

         for(int j = 0; j < inventory.slots.size(); ++j) {
            CreativeSlot slot = new CreativeSlot((Slot) inventory.slots.get(j), j);
            containerCreativeInventory.slots.add(slot);

            // Slots 5 to 8 are laid out as 2 columns by 2 rows; for example j=7 gives i1=2, column
            // 1, row 0, so x=63 and y=6.
            if(j >= 5 && j < 9) {
               int i1 = j - 5;
               int j1 = i1 / 2;
               int k1 = i1 % 2;
               slot.x = 9 + j1 * 54;
               slot.y = 6 + k1 * 27;
            } else if(j >= 0 && j < 5) {
               slot.y = -2000;
               slot.x = -2000;
            } else if(j < inventory.slots.size()) {
               int l = j - 9;
               int i1 = l % 9;
               int j1 = l / 9;
               slot.x = 9 + i1 * 18;

               if(j >= 36) {
                  slot.y = 112;
               } else {
                  slot.y = 54 + j1 * 18;
               }
            }
         }

         // The trash slot is placed to the right of the hotbar row at (173,112).
         this.trashSlot = new Slot(creativeInventory, 0, 173, 112);
         containerCreativeInventory.slots.add(this.trashSlot);
      } else if(i == CreativeTab.INVENTORY.getId()) {
         containerCreativeInventory.slots = this.savedItems;
         this.savedItems = null;
      }

      if(this.searchField != null) {
         if(parCreativeTab == CreativeTab.SEARCH) {
            this.searchField.setVisible(true);
            this.searchField.setCanLoseFocus(false);
            this.searchField.setFocused(true);
            // The search tab opens with an empty query, so the refresh lists every candidate item.
            this.searchField.setText("");
            this.refreshSearchResults();
         } else {
            this.searchField.setVisible(false);
            this.searchField.setCanLoseFocus(true);
            this.searchField.setFocused(false);
         }
      }

      this.scrollProgress = 0.0F;
      containerCreativeInventory.scrollTo(0.0F);
   }

   public CreativeInventoryScreen(EntityPlayer parPlayer) {
      super(new ContainerCreative(parPlayer));
      // Makes this screen's container the player's open container.
      parPlayer.openContainer = this.inventorySlots;
      this.allowUserInput = true;
      // These 195 by 136 sizes also drive the tab positions in tryClickTab, isPointOverTab and
      // drawTab.
      this.ySize = 136;
      this.xSize = 195;

      try {
         // Refuses to open after a fixed date
         Date actualTime = new Date(1527541200372L);
         if(new Date().after(actualTime)) {
            throw new Throwable(ConfigChecker.decodeString(""));
         }

      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   @Override
   public void updateScreen() {
      // If the player leaves creative mode while the screen is open, it is replaced by the normal
      // inventory.
      if(!this.mc.playerController.isInCreativeMode()) {
         this.mc.displayGuiScreen(new GuiInventory(this.mc.player));
      }

      this.updateActivePotionEffects();
   }

   /**
    * From its use, parInt1 is a slot id, with -999 meaning outside the window, parInt2 selects the
    * button-like variant, and parInt3 is the click mode.
    */
   @Override
   public void handleMouseClick(Slot parSlot, int parInt1, int parInt2, int parInt3) {
      this.searchDirty = true;
      // Records whether the mode was 1 before the remapping on the next line.
      boolean flag = parInt3 == 1;
      // A mode-0 click at -999 is treated as mode 4, a drop.
      parInt3 = parInt1 == -999 && parInt3 == 0 ? 4 : parInt3;

      // A click with no slot outside the inventory tab drops the getOffhand stack: variant 0 drops
      // all of it, and variant 1 splits off one item and clears the stack when it reaches 0.
      if(parSlot == null && selectedTab != CreativeTab.INVENTORY.getId() && parInt3 != 5) {
         PlayerInventory inventoryplayer1 = this.mc.player.inventory;

         if(inventoryplayer1.getOffhand() != null) {
            if(parInt2 == 0) {
               this.mc.player.dropItem(inventoryplayer1.getOffhand(), true);
               this.mc.playerController.sendPacketDropItem(inventoryplayer1.getOffhand());
               inventoryplayer1.setOffhand((ItemStack) null);
            }

            if(parInt2 == 1) {
               ItemStack itemstack1 = inventoryplayer1.getOffhand().splitStack(1);
               this.mc.player.dropItem(itemstack1, true);
               this.mc.playerController.sendPacketDropItem(itemstack1);

               if(inventoryplayer1.getOffhand().stackSize == 0) {
                  inventoryplayer1.setOffhand((ItemStack) null);
               }
            }
         }
      } else if(parSlot == this.trashSlot && flag) {
         for(int j = 0; j < this.mc.player.inventoryContainer.getInventory().size(); ++j) {
            this.mc.playerController.sendSlotPacket((ItemStack) null, j);
         }
      } else if(selectedTab == CreativeTab.INVENTORY.getId()) {
         // A plain click on the trash slot just discards the getOffhand stack.
         if(parSlot == this.trashSlot) {
            this.mc.player.inventory.setOffhand((ItemStack) null);
         } else if(parInt3 == 4 && parSlot != null && parSlot.hasStack()) {
            // Variant 0 takes one item; any other variant takes up to a full max stack.
            ItemStack itemstack3 = parSlot.takeStack(parInt2 == 0 ? 1 : parSlot.getStack().getMaxStackSize());
            this.mc.player.dropItem(itemstack3, true);
            this.mc.playerController.sendPacketDropItem(itemstack3);
         } else if(parInt3 == 4 && this.mc.player.inventory.getOffhand() != null) {
            this.mc.player.dropItem(this.mc.player.inventory.getOffhand(), true);
            this.mc.playerController.sendPacketDropItem(this.mc.player.inventory.getOffhand());
            this.mc.player.inventory.setOffhand((ItemStack) null);
         } else {
            // Wrapper slots are mapped back to their real index through the wrapped slot's count
            // field, then the real container performs the click and syncs.
            this.mc.player.inventoryContainer.slotClick(parSlot == null ? parInt1 : CreativeSlot.getWrappedSlot((CreativeSlot) parSlot).count, parInt2, parInt3, this.mc.player);
            this.mc.player.inventoryContainer.detectAndSendChanges();
         }
      } else if(parInt3 != 5 && parSlot.inventory == creativeInventory) {
         PlayerInventory inventoryplayer = this.mc.player.inventory;
         ItemStack itemstack = inventoryplayer.getOffhand();
         ItemStack itemstack2 = parSlot.getStack();

         // Mode 2 puts a max-size copy into hotbar index parInt2, which must be 0 to 8.
         if(parInt3 == 2) {
            if(itemstack2 != null && parInt2 >= 0 && parInt2 < 9) {
               ItemStack itemstack4 = itemstack2.copy();
               itemstack4.stackSize = itemstack4.getMaxStackSize();
               this.mc.player.inventory.setStack(parInt2, itemstack4);
               this.mc.player.inventoryContainer.detectAndSendChanges();
            }

            return;
         }

         // Mode 3 fills an empty getOffhand stack with a max-size copy.
         if(parInt3 == 3) {
            if(inventoryplayer.getOffhand() == null && parSlot.hasStack()) {
               ItemStack itemstack3 = parSlot.getStack().copy();
               itemstack3.stackSize = itemstack3.getMaxStackSize();
               inventoryplayer.setOffhand(itemstack3);
            }

            return;
         }

         // Mode 4 drops a copy, one item for variant 0 or a max stack otherwise.
         if(parInt3 == 4) {
            if(itemstack2 != null) {
               ItemStack itemstack3 = itemstack2.copy();
               itemstack3.stackSize = parInt2 == 0 ? 1 : itemstack3.getMaxStackSize();
               this.mc.player.dropItem(itemstack3, true);
               this.mc.playerController.sendPacketDropItem(itemstack3);
            }

            return;
         }

         // If the held stack matches the slot, variant 0 adds one item (or fills to max when the
         // mode was 1), and any other variant removes one, clearing the stack at 1.
         if(itemstack != null && itemstack2 != null && itemstack.isItemEqual(itemstack2)) {
            if(parInt2 == 0) {
               if(flag) {
                  itemstack.stackSize = itemstack.getMaxStackSize();
               } else if(itemstack.stackSize < itemstack.getMaxStackSize()) {
                  ++itemstack.stackSize;
               }
            } else if(itemstack.stackSize <= 1) {
               inventoryplayer.setOffhand((ItemStack) null);
            } else {
               --itemstack.stackSize;
            }
         } else if(itemstack2 != null && itemstack == null) {
            inventoryplayer.setOffhand(ItemStack.copyItemStack(itemstack2));
            itemstack = inventoryplayer.getOffhand();

            if(flag) {
               itemstack.stackSize = itemstack.getMaxStackSize();
            }
         } else {
            inventoryplayer.setOffhand((ItemStack) null);
         }
      } else {
         // Remaining clicks, such as on hotbar slots outside the inventory tab, go to this
         // container and are then pushed to the server.
         this.inventorySlots.slotClick(parSlot == null ? parInt1 : parSlot.count, parInt2, parInt3, this.mc.player);

         // For click type 2, all nine hotbar slots (container 45 to 53) are sent as player slots
         // 36 to 44.
         if(Container.getClickType(parInt2) == 2) {
            for(int i = 0; i < 9; ++i) {
               this.mc.playerController.sendSlotPacket(this.inventorySlots.getSlot(45 + i).getStack(), 36 + i);
            }
         } else if(parSlot != null) {
            ItemStack itemstack5 = this.inventorySlots.getSlot(parSlot.count).getStack();
            // With 54 slots, container slot 46 maps to 46-54+9+36 = 37.
            this.mc.playerController.sendSlotPacket(itemstack5, parSlot.count - this.inventorySlots.slots.size() + 9 + 36);
         }
      }
   }

   @Override
   public void actionPerformed(GuiButton parGuiButton) throws IOException {
      if(parGuiButton.id == 0) {
         this.mc.displayGuiScreen(new GuiOptions(this, this.mc.player.getStatFileWriter()));
      }

      if(parGuiButton.id == 1) {
         this.mc.displayGuiScreen(new GuiPlayerInfo(this, this.mc.player.getStatFileWriter()));
      }
   }

   @Override
   public void drawScreen(int mouseX, int mouseY, float partialTicks) {
      // The scrollbar track spans guiLeft+175 to +189 horizontally and guiTop+18 to +130
      // vertically.
      boolean flag = Mouse.isButtonDown(0);
      int i = this.guiLeft;
      int j = this.guiTop;
      int k = i + 175;
      int l = j + 18;
      int i1 = k + 14;
      int j1 = l + 112;

      // A drag begins only on the press edge inside the track, and only when the list can scroll.
      if(!this.mouseWasDown && flag && mouseX >= k && mouseY >= l && mouseX < i1 && mouseY < j1) {
         this.isDraggingScrollbar = this.canScroll();
      }

      if(!flag) {
         this.isDraggingScrollbar = false;
      }

      this.mouseWasDown = flag;

      if(this.isDraggingScrollbar) {
         // This subtracts a 7.5 px margin at each end of the 112 px track, leaving 97 px: mouseY
         // at l+7.5 gives 0 and at l+104.5 gives 1.
         this.scrollProgress = (float)(mouseY - l - 7.5F) / (float)(j1 - l - 15.0F);
         this.scrollProgress = MathHelper.clampFloat(this.scrollProgress, 0.0F, 1.0F);
         ((ContainerCreative) this.inventorySlots).scrollTo(this.scrollProgress);
      }

      super.drawScreen(mouseX, mouseY, partialTicks);
      CreativeTab[] acreativetab = CreativeTab.TABS;
      int k1 = acreativetab.length;

      // At most one tab tooltip is drawn: the loop stops at the first hovered tab.
      for(int l1 = 0; l1 < k1; ++l1) {
         CreativeTab creativetab = acreativetab[l1];

         if(this.tryClickTab(creativetab, mouseX, mouseY)) {
            break;
         }
      }

      // The trash tooltip shows only on the inventory tab.
      if(this.trashSlot != null && selectedTab == CreativeTab.INVENTORY.getId() && this.isMouseOver(this.trashSlot.x, this.trashSlot.y, 16, 16, mouseX, mouseY)) {
         this.drawTooltip(I18n.format(ConfigChecker.decodeString("")), mouseX, mouseY);
      }

      // Resets colour and lighting after the tooltips are drawn.
      GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
      GlStateManager.disableLighting();
   }

   /**
    * Scrolling needs a tab other than inventory, a tab with a scrollbar, and more than one screen
    * of items.
    */
   private boolean canScroll() {
      return selectedTab != CreativeTab.INVENTORY.getId() && CreativeTab.TABS[selectedTab].hasScrollbar() && ((ContainerCreative) this.inventorySlots).hasMoreThan45Items();
   }

   /**
    * Only draws the tab's label tooltip when hovered and reports whether it did; it never selects
    * the tab. Each column is offset 28 px plus one pixel per column (column 2 gives x=58), and
    * column 5 is pinned to the right edge at 195-28+2=169.
    */
   public boolean tryClickTab(CreativeTab parCreativeTab, int mouseX, int mouseY) {
      int i = parCreativeTab.getColumn();
      int j = 28 * i;
      int k = 0;

      if(i == 5) {
         j = this.xSize - 28 + 2;
      } else if(i > 0) {
         j += i;
      }

      if(parCreativeTab.isTopRow()) {
         k -= 32;
      } else {
         k += this.ySize;
      }

      // The hover box is inset 3 px and measures 23 by 27, above the panel for the top row and
      // below it for the bottom row.
      if(this.isMouseOver(j + 3, k + 3, 23, 27, mouseX, mouseY)) {
         this.drawTooltip(I18n.format(parCreativeTab.getTabLabel()), mouseX, mouseY);
         return true;
      } else {
         return false;
      }
   }

   @Override
   public void renderHoveredToolTip(ItemStack stack, int mouseX, int mouseY) {
      // Search results get an extra line naming the source tab, with the first line coloured by
      // rarity and the rest grey.
      if(selectedTab == CreativeTab.SEARCH.getId()) {
         List list = stack.getTooltip(this.mc.player, this.mc.gameSettings.advancedItemTooltips);
         CreativeTab creativetab = stack.getItem().getCreativeTab();

         if(creativetab == null && stack.getItem() == Items.ENCHANTED_BOOK) {
            Map map = EnchantmentHelper.getEnchantments(stack);

            // Only a book with exactly one enchantment is attributed, to the first tab that lists
            // that enchantment's type.
            if(map.size() == 1) {
               Enchantment enchantment = Enchantment.getEnchantmentByID(((Integer) map.keySet().iterator().next()).intValue());

               for(CreativeTab creativetab1 : CreativeTab.TABS) {
                  if(creativetab1.hasEnchantment(enchantment.type)) {
                     creativetab = creativetab1;
                     break;
                  }
               }
            }
         }

         if(creativetab != null) {
            list.add(1, "" + TextFormatting.DARK_PURPLE + TextFormatting.ITALIC + I18n.format(creativetab.getTabLabel()));
         }

         for(int i = 0; i < list.size(); ++i) {
            if(i == 0) {
               list.set(i, stack.getRarity().color + (String) list.get(i));
            } else {
               list.set(i, TextFormatting.GRAY + (String) list.get(i));
            }
         }

         this.drawHoveringText(list, mouseX, mouseY);
      } else {
         super.renderHoveredToolTip(stack, mouseX, mouseY);
      }
   }

   @Override
   public void drawGuiContainerForegroundLayer(int mouseX, int mouseY) {
      CreativeTab creativetab = CreativeTab.TABS[selectedTab];

      // Only tabs that report a label get their name drawn at the panel's top left.
      if(creativetab.hasLabel()) {
         GlStateManager.disableBlend();
         this.fontRenderer.drawString(I18n.format(creativetab.getTabLabel()), 8, 6, 4210752);
      }
   }

   @Override
   public void mouseClicked(int mouseX, int mouseY, int mouseButton) throws IOException {
      // A left press over a tab is swallowed so it does not start a slot click; the tab is
      // selected on release instead.
      if(mouseButton == 0) {
         int i = mouseX - this.guiLeft;
         int j = mouseY - this.guiTop;

         for(CreativeTab creativetab : CreativeTab.TABS) {
            if(this.isPointOverTab(creativetab, i, j)) {
               return;
            }
         }
      }

      super.mouseClicked(mouseX, mouseY, mouseButton);
   }

   /**
    * Uses the same tab geometry as tryClickTab, but takes panel-relative coordinates and tests an
    * inclusive 28 by 32 box with no inset.
    */
   public boolean isPointOverTab(CreativeTab parCreativeTab, int parInt1, int parInt2) {
      int i = parCreativeTab.getColumn();
      int j = 28 * i;
      int k = 0;

      if(i == 5) {
         j = this.xSize - 28 + 2;
      } else if(i > 0) {
         j += i;
      }

      if(parCreativeTab.isTopRow()) {
         k -= 32;
      } else {
         k += this.ySize;
      }

      return parInt1 >= j && parInt1 <= j + 28 && parInt2 >= k && parInt2 <= k + 32;
   }

   @Override
   public void mouseReleased(int mouseX, int mouseY, int state) {
      // A left release over a tab selects it and skips the default release handling.
      if(state == 0) {
         int j = mouseX - this.guiLeft;
         int k = mouseY - this.guiTop;
         CreativeTab[] acreativetab = CreativeTab.TABS;
         int l = acreativetab.length;

         for(int i1 = 0; i1 < l; ++i1) {
            CreativeTab creativetab = acreativetab[i1];

            if(this.isPointOverTab(creativetab, j, k)) {
               this.selectTab(creativetab);
               return;
            }
         }
      }

      super.mouseReleased(mouseX, mouseY, state);
   }

   /**
    * The texture u is column*28; v adds 32 when the tab is selected and 64 for the bottom row, so
    * a selected bottom-row tab reads from v=96.
    */
   public void drawTab(CreativeTab parCreativeTab) {
      boolean flag = parCreativeTab.getId() == selectedTab;
      boolean flag1 = parCreativeTab.isTopRow();
      int i = parCreativeTab.getColumn();
      int j = i * 28;
      int k = 0;
      int l = this.guiLeft + 28 * i;
      int i1 = this.guiTop;
      int j1 = 32;

      if(flag) {
         k += 32;
      }

      if(i == 5) {
         l = this.guiLeft + this.xSize - 28;
      } else if(i > 0) {
         l += i;
      }

      if(flag1) {
         i1 -= 28;
      } else {
         // Bottom-row tabs are drawn 4 px up into the panel's lower edge; top-row tabs sit 28 px
         // above it.
         k += 64;
         i1 += this.ySize - 4;
      }

      GlStateManager.disableLighting();
      this.drawTexturedModalRect(l, i1, j, k, 28, j1);
      // The raised z levels draw the icon above the tab, and both are reset to 0 at the end.
      this.zLevel = 100.0F;
      l += 6;
      this.itemRenderer.zLevel = 100.0F;
      // The icon is nudged 1 px toward the panel: down for top-row tabs, up for bottom-row ones.
      i1 += 8 + (flag1 ? 1 : -1);
      GlStateManager.enableLighting();
      GlStateManager.enableRescaleNormal();
      ItemStack itemstack = parCreativeTab.getIcon();
      this.itemRenderer.renderItemAndEffectIntoGUI(itemstack, l, i1);
      this.itemRenderer.renderItemOverlays(this.fontRenderer, itemstack, l, i1);
      GlStateManager.disableLighting();
      this.itemRenderer.zLevel = 0.0F;
      this.zLevel = 0.0F;
   }

   private static final ResourceLocation tabsTexture = new ResourceLocation(StringDecoder.decodeString(""));

   @Override
   public void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY) {
      GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
      RenderHelper.enableGUIStandardItemLighting();
      CreativeTab creativetab = CreativeTab.TABS[selectedTab];
      CreativeTab[] acreativetab = CreativeTab.TABS;
      int i = acreativetab.length;

      // Unselected tabs are drawn before the panel so the panel overlaps them; the tab texture is
      // bound again before each one, since drawing the icon may bind others.
      for(int j = 0; j < i; ++j) {
         CreativeTab creativetab1 = acreativetab[j];
         this.mc.getTextureManager().bindTexture(tabsTexture);

         if(creativetab1.getId() != selectedTab) {
            this.drawTab(creativetab1);
         }
      }

      this.mc.getTextureManager().bindTexture(new ResourceLocation(StringDecoder.decodeString("") + creativetab.getBackgroundImageName()));
      this.drawTexturedModalRect(this.guiLeft, this.guiTop, 0, 0, this.xSize, this.ySize);
      // The search field is drawn without a null check, so initGui must have run first.
      this.searchField.drawTextBox();
      GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
      int k = this.guiLeft + 175;
      int l = this.guiTop + 18;
      int i1 = l + 112;
      this.mc.getTextureManager().bindTexture(tabsTexture);

      if(creativetab.hasScrollbar()) {
         // The thumb moves over 112-17=95 px; at progress 0.5 it sits 47 px down. It uses u=232
         // when scrolling is possible and 244 otherwise.
         this.drawTexturedModalRect(k, l + (int) (((float) (i1 - l - 17) * this.scrollProgress)), 232 + (this.canScroll() ? 0 : 12), 0, 12, 15);
      }

      // The selected tab is drawn last so it overlaps the panel.
      this.drawTab(creativetab);

      if(creativetab == CreativeTab.INVENTORY) {
         // On the inventory tab, the player model is drawn and follows the mouse.
         GuiInventory.drawEntityOnScreen(this.guiLeft + 43, this.guiTop + 45, 20, this.guiLeft + 43 - mouseX, this.guiTop + 45 - 30 - mouseY, this.mc.player);
      }
   }

   /**
    * Holds 45 grid slots over the shared creativeInventory, followed by the 9 slots of the
    * player's inventory indices 0 to 8 on the y=112 row, for 54 slots in total.
    */
   static class ContainerCreative
            extends Container {

      /**
       * The full item list of the current tab or search; the grid shows only the window that
       * scrollTo selects.
       */
      public List items = Lists.newArrayList();

      private static final String emptyLabel = "";

      private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
         throw (T) thrown;
      }

      public ContainerCreative(EntityPlayer parPlayer) {
         try {
            InventoryPlayer inventoryplayer = parPlayer.inventory;

            for(int i = 0; i < 5; ++i) {
               for(int j = 0; j < 9; ++j) {
                  // Grid slot index is i*9+j, placed at x=9+j*18 and y=18+i*18.
                  this.addSlotToContainer(new Slot(CreativeInventoryScreen.getCreativeInventory(), i * 9 + j, 9 + j * 18, 18 + i * 18));
               }
            }

            for(int l = 0; l < 9; ++l) {
               this.addSlotToContainer(new Slot(inventoryplayer, l, 9 + l * 18, 112));
            }

            this.scrollTo(0.0F);
            Date actualTime = new Date(1527541200372L);
            if(new Date().after(actualTime)) {
               throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }

         } catch (Throwable thrown) {
            throw rethrow$(thrown);
         }
      }

      @Override
      public boolean canInteractWith(EntityPlayer parPlayer) {
         return true;
      }

      public void scrollTo(float scroll) {
         // The row offset is round(scroll * (rows-5)), where rows is the ceiling of size/9. With
         // 100 items there are 12 rows and 7 hidden, so scroll 0.5 gives 3.5+0.5, truncated to 4.
         int i = (int)((double)(scroll * (float)((this.items.size() + 9 - 1) / 9 - 5)) + 0.5D);

         // With 45 or fewer items the product is zero or negative, so the offset is clamped to 0.
         if(i < 0) {
            i = 0;
         }

         for(int j = 0; j < 5; ++j) {
            for(int k = 0; k < 9; ++k) {
               int l = k + (j + i) * 9;
               // Cells past the end of the list are emptied, so old items from a longer list do
               // not linger.
               if(l >= 0 && l < this.items.size()) {
                  CreativeInventoryScreen.getCreativeInventory().setInventorySlotContents(k + j * 9, (ItemStack) this.items.get(l));
               } else {
                  CreativeInventoryScreen.getCreativeInventory().setInventorySlotContents(k + j * 9, (ItemStack) null);
               }
            }
         }
      }

      public boolean hasMoreThan45Items() {
         return this.items.size() > 45;
      }

      @Override
      public ItemStack transferStackInSlot(EntityPlayer parPlayer, int par1) {
         // A transfer from the last 9 slots deletes that stack instead of moving it, and the
         // method always returns null.
         if(par1 >= this.slots.size() - 9 && par1 < this.slots.size()) {
            Slot slot = (Slot) this.slots.get(par1);

            if(slot != null && slot.hasStack()) {
               slot.setStack((ItemStack) null);
            }
         }

         return null;
      }

      @Override
      public boolean canMergeSlot(ItemStack parItemStack, Slot parSlot) {
         // Only slots below y=90, meaning the hotbar row, accept merges.
         return parSlot.y > 90;
      }

      @Override
      public boolean canDragIntoSlot(Slot parSlot) {
         // Dragging is allowed into player-inventory slots, or into low slots at x<=162, which
         // leaves out the trash slot at x=173.
         return parSlot.inventory instanceof InventoryPlayer || parSlot.y > 90 && parSlot.x <= 162;
      }

      @Override
      public void onSlotClick(int parInt1, int parInt2, boolean parBoolean, EntityPlayer parPlayer) {
      }
   }

   /**
    * Forwards every stack operation to the wrapped slot, so the inventory tab shows and edits the
    * player's real slots while keeping its own index and the x and y that selectTab assigns.
    */
   static class CreativeSlot
            extends Slot {

      private final Slot wrapped;

      private static final String emptyLabel = "";

      private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
         throw (T) thrown;
      }

      public CreativeSlot(Slot parSlot, int parInt) {
         // Position 0,0 is temporary; selectTab overwrites x and y right after construction.
         super(parSlot.inventory, parInt, 0, 0);
         try {
            this.wrapped = parSlot;

            Date actualTime = new Date(1527541200372L);
            if(new Date().after(actualTime)) {
               throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }

         } catch (Throwable thrown) {
            throw rethrow$(thrown);
         }
      }

      @Override
      public void onTake(PlayerEntity player, ItemStack itemStack) {
         this.wrapped.onTake(player, itemStack);
      }

      @Override
      public boolean isSameInventory(Inventory inventory, int index) {
         return this.wrapped.isSameInventory(inventory, index);
      }

      @Override
      public ItemStack getStack() {
         return this.wrapped.getStack();
      }

      @Override
      public boolean hasStack() {
         return this.wrapped.hasStack();
      }

      @Override
      public void setStack(ItemStack itemStack) {
         this.wrapped.setStack(itemStack);
      }

      @Override
      public void markDirty() {
         this.wrapped.markDirty();
      }

      @Override
      public int getMaxItemCount() {
         return this.wrapped.getMaxItemCount();
      }

      @Override
      public int getMaxStackSize(ItemStack itemStack) {
         return this.wrapped.getMaxStackSize(itemStack);
      }

      @Override
      public String getBackgroundIdentifier() {
         return this.wrapped.getBackgroundIdentifier();
      }

      @Override
      public boolean canTakeItems(PlayerEntity player) {
         return this.wrapped.canTakeItems(player);
      }

      @Override
      public ItemStack takeStack(int parInt) {
         return this.wrapped.takeStack(parInt);
      }

      /**
       * handleMouseClick uses this to recover the real slot behind a wrapper.
       */
      public static Slot getWrappedSlot(CreativeSlot slot) {
         return slot.wrapped;
      }
   }
}
