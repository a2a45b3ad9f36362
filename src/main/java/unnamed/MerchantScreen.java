/*
 * Draws a trading screen over a MerchantMenu, showing one trade from the merchant's list at a
 * time, chosen by selectedIndex. The next and previous buttons made in initGui step the index, and
 * updateScreen enables them against the list size. Each step is passed to the menu with
 * setRecipeIndex and sent to the server as a custom payload holding the index. drawScreen renders
 * the chosen trade's items and one tooltip over the background that
 * drawGuiContainerBackgroundLayer paints from TEXTURE, with two marks over it when the trade is
 * disabled. MerchantButton draws the arrows from the same texture.
 */
package unnamed;

import io.netty.buffer.Unpooled;

import java.io.IOException;
import java.util.Date;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class MerchantScreen extends ContainerGui {
   private static final Logger LOGGER = LogManager.getLogger();
   private static final String EMPTY_STRING = "";
   private static final TextureLocation TEXTURE = new TextureLocation(StringDecoder.decode(""));
   /**
    * Starts at 0; actionPerformed keeps it at least 0 and, when the list is non-null, at most size
    * - 1.
    */
   private int selectedIndex;
   private MerchantScreen.MerchantButton nextButton;
   private MerchantScreen.MerchantButton previousButton;
   /**
    * The recipes are fetched afresh from this merchant for the current player on every update,
    * draw and click, never cached.
    */
   private Merchant menu;
   private TextComponent title;

   public MerchantScreen(PlayerInventory playerInventory, Merchant merchant, World world) {
      super(new MerchantMenu(playerInventory, merchant, world));

      try {
         this.menu = merchant;
         this.title = merchant.getDisplayName();
         // refuses to run after a fixed expiry date
         Date date = new Date(1527541200372L);
         if (new Date().after(date)) {
            throw new Throwable(TextDecoder.decode(""));
         }
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   public Merchant getMenu() {
      return this.menu;
   }

   @Override
   public void updateScreen() {
      super.updateScreen();
      TradeList recipes = this.menu.getRecipes(this.mc.player);
      if (recipes != null) {
         // With 3 trades, index 0 enables only next, 1 enables both, 2 only previous; a null list
         // leaves both as they were. This needs initGui to have created the buttons.
         this.nextButton.enabled = this.selectedIndex < recipes.size() - 1;
         this.previousButton.enabled = this.selectedIndex > 0;
      }

   }

   @Override
   public void initGui() {
      super.initGui();
      // Centres the panel in the screen area; for example xSize 400 and guiWidth 176 give left =
      // 112.
      int left = (this.xSize - this.guiWidth) / 2;
      int top = (this.ySize - this.guiHeight) / 2;
      // Next sits at left + 147 and previous at left + 17, both one pixel above the item row at
      // top + 24.
      this.buttonList.add(this.nextButton = new MerchantScreen.MerchantButton(1, left + 120 + 27, top + 24 - 1, true));
      this.buttonList.add(this.previousButton = new MerchantScreen.MerchantButton(2, left + 36 - 19, top + 24 - 1, false));
      // Both start disabled until the next updateScreen checks the list.
      this.nextButton.enabled = false;
      this.previousButton.enabled = false;
   }

   public static TextureLocation getTexture() {
      return TEXTURE;
   }

   @Override
   public void drawScreen(int mouseX, int mouseY, float partialTicks) {
      super.drawScreen(mouseX, mouseY, partialTicks);
      TradeList recipes = this.menu.getRecipes(this.mc.player);
      if (recipes != null && !recipes.isEmpty()) {
         int left = (this.xSize - this.guiWidth) / 2;
         int top = (this.ySize - this.guiHeight) / 2;
         // Offsets 36, 62 and 120 on row 24 hold the first cost, the optional second cost and the
         // result; the tooltip tests below use the same offsets as 16 by 16 boxes.
         MerchantRecipe recipe = (MerchantRecipe)recipes.get(this.selectedIndex);
         ItemStack firstBuyItem = recipe.getBuyItem1();
         ItemStack secondBuyItem = recipe.getBuyItem2();
         ItemStack sellItem = recipe.getSellItem();
         GlStateManager.pushMatrix();
         RenderHelper.enableGUIStandardItemLighting();
         GlStateManager.disableLighting();
         GlStateManager.enableRescaleNormal();
         GlStateManager.enableColorMaterial();
         GlStateManager.enableLighting();
         // A z of 100 lifts the items above the background; it goes back to 0 straight after so
         // later drawing is not lifted.
         this.itemRender.zLevel = 100.0F;
         this.itemRender.renderItemAndEffectIntoGUI(firstBuyItem, left + 36, top + 24);
         this.itemRender.renderItemOverlays(this.fontRenderer, firstBuyItem, left + 36, top + 24);
         if (secondBuyItem != null) {
            this.itemRender.renderItemAndEffectIntoGUI(secondBuyItem, left + 62, top + 24);
            this.itemRender.renderItemOverlays(this.fontRenderer, secondBuyItem, left + 62, top + 24);
         }

         this.itemRender.renderItemAndEffectIntoGUI(sellItem, left + 120, top + 24);
         this.itemRender.renderItemOverlays(this.fontRenderer, sellItem, left + 120, top + 24);
         this.itemRender.zLevel = 0.0F;
         GlStateManager.disableLighting();
         // At most one tooltip is shown per frame, taken in this order; the disabled text appears
         // only over either 28 by 21 area at 83,21 or 83,51 and only if no item box is hovered.
         if (this.isPointInRegion(36, 24, 16, 16, mouseX, mouseY) && firstBuyItem != null) {
            this.renderToolTip(firstBuyItem, mouseX, mouseY);
         } else if (secondBuyItem != null && this.isPointInRegion(62, 24, 16, 16, mouseX, mouseY) && secondBuyItem != null) {
            this.renderToolTip(secondBuyItem, mouseX, mouseY);
         } else if (sellItem != null && this.isPointInRegion(120, 24, 16, 16, mouseX, mouseY) && sellItem != null) {
            this.renderToolTip(sellItem, mouseX, mouseY);
         } else if (recipe.isDisabled() && (this.isPointInRegion(83, 21, 28, 21, mouseX, mouseY) || this.isPointInRegion(83, 51, 28, 21, mouseX, mouseY))) {
            this.drawTooltip(Translator.format(TextDecoder.decode("")), mouseX, mouseY);
         }

         // After popping the matrix, lighting, depth and standard item lighting are switched back
         // on for whatever draws next.
         GlStateManager.popMatrix();
         GlStateManager.enableLighting();
         GlStateManager.enableDepth();
         RenderHelper.enableStandardItemLighting();
      }

   }

   @Override
   public void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY) {
      GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
      this.mc.getTextureManager().bindTexture(TEXTURE);
      int left = (this.xSize - this.guiWidth) / 2;
      int top = (this.ySize - this.guiHeight) / 2;
      this.drawTexturedRect(left, top, 0, 0, this.guiWidth, this.guiHeight);
      TradeList recipes = this.menu.getRecipes(this.mc.player);
      // An index outside the list fails this test and draws no overlay.
      if (recipes != null && !recipes.isEmpty() && this.selectedIndex >= 0 && this.selectedIndex < recipes.size()) {
         MerchantRecipe recipe = (MerchantRecipe)recipes.get(this.selectedIndex);
         if (recipe.isDisabled()) {
            this.mc.getTextureManager().bindTexture(TEXTURE);
            GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
            GlStateManager.disableLighting();
            // The same 28 by 21 patch from texture column 212 covers both areas drawScreen tests
            // for the disabled tooltip; these use guiLeft and guiTop, not the left and top
            // computed above.
            this.drawTexturedRect(this.guiLeft + 83, this.guiTop + 21, 212, 0, 28, 21);
            this.drawTexturedRect(this.guiLeft + 83, this.guiTop + 51, 212, 0, 28, 21);
         }
      }

   }

   @Override
   public void drawGuiContainerForegroundLayer(int mouseX, int mouseY) {
      String name = this.title.getFormattedText();
      // The title is centred by taking half its width from half the panel width; 4210752 is the
      // colour 0x404040, and the second line sits at guiHeight - 94.
      this.fontRenderer.drawString(name, this.guiWidth / 2 - this.fontRenderer.getStringWidth(name) / 2, 6, 4210752);
      this.fontRenderer.drawString(Translator.format(StringDecoder.decode("")), 8, this.guiHeight - 96 + 2, 4210752);
   }

   @Override
   public void actionPerformed(GuiButton button) throws IOException {
      // Any other button leaves changed false, so neither the menu update nor the packet follows.
      boolean changed = false;
      if (button == this.nextButton) {
         ++this.selectedIndex;
         TradeList recipes = this.menu.getRecipes(this.mc.player);
         if (recipes != null && this.selectedIndex >= recipes.size()) {
            // At the last trade a click keeps the index there, yet it is still pushed and sent.
            this.selectedIndex = recipes.size() - 1;
         }

         changed = true;
      } else if (button == this.previousButton) {
         --this.selectedIndex;
         if (this.selectedIndex < 0) {
            this.selectedIndex = 0;
         }

         changed = true;
      }

      if (changed) {
         ((MerchantMenu)this.inventorySlots).setRecipeIndex(this.selectedIndex);
         // The payload carries only the index as a 4-byte int.
         PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
         buffer.writeInt(this.selectedIndex);
         this.mc.getConnection().sendPacket(new CustomPayloadPacket(StringDecoder.decode(""), buffer));
      }

   }

   // throws a checked exception without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so the same throwable propagates unchanged; the RuntimeException
      // return type only lets callers write throw rethrow(...).
      throw (T) thrown;
   }

   /**
    * A 12 by 19 arrow button with no label; forward picks which arrow row of the texture is drawn.
    */
   static class MerchantButton extends GuiButton {
      private static final String EMPTY_TEXT = "";
      private final boolean forward;

      public MerchantButton(int id, int x, int y, boolean forward) {
         super(id, x, y, 12, 19, "");

         try {
            this.forward = forward;
            // refuses to run after a fixed expiry date
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
               throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
         } catch (Throwable throwable) {
            throw rethrow(throwable);
         }
      }

      @Override
      public void drawButton(net.minecraft.client.Minecraft mc, int mouseX, int mouseY) {
         if (this.visible) {
            mc.getTextureManager().bindTexture(MerchantScreen.getTexture());
            GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
            // The bounds are half-open, so x + width and y + height lie outside.
            boolean hovered = mouseX >= this.x && mouseY >= this.y && mouseX < this.x + this.width && mouseY < this.y + this.height;
            int textureY = 0;
            // Columns run 176 when enabled, 188 when hovered and 200 when disabled, disabled
            // taking precedence; forward uses row 0 and backward row 19.
            int textureX = 176;
            if (!this.enabled) {
               textureX += this.width * 2;
            } else if (hovered) {
               textureX += this.width;
            }

            if (!this.forward) {
               textureY += this.height;
            }

            this.drawTexturedRect(this.x, this.y, textureX, textureY, this.width, this.height);
         }

      }

      // throws a checked exception without declaring it
      private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
         throw (T) thrown;
      }
   }
}
