/*
 * A non-pausing screen that draws a gradient background, a title scaled by two whose text depends
 * on whether the session reports online, and a version line. initGui builds the buttons, all
 * disabled, and updateScreen enables every one on the twentieth tick. Button 0 stops sound and
 * closes the screen; button 1 opens a ConfirmScreen with this screen as listener, whose answer
 * reaches onStateChanged. Key presses are ignored, and the constructor throws once the clock
 * passes a fixed instant.
 */
package unnamed;

import java.io.IOException;
import java.util.Date;
import java.util.Iterator;

public class MultiplayerWarningScreen extends GuiScreen implements StateChangeListener {
   private boolean shownOnce = false;
   private static final String EMPTY_TEXT = "";
   private int ticks;

   @Override
   public void drawScreen(int mouseX, int mouseY, float partialTicks) {
      drawGradientRect(0, 0, this.width, this.height, 1615855616, -1602211792);
      GlStateManager.pushMatrix();
      // Coordinates are scaled too, so width / 2 / 2 is the centre in scaled space.
      GlStateManager.scale(2.0F, 2.0F, 2.0F);
      boolean flag = this.mc.session.getInfo().isOnline();
      String s = flag ? Translator.translate(StringTable.lookup("")) : Translator.translate(net.minecraft.client.ClientStringTable.lookup(""));
      this.drawCenteredString(this.fontRenderer, s, this.width / 2 / 2, 30, 16777215);
      GlStateManager.popMatrix();
      if (flag) {
         this.drawCenteredString(this.fontRenderer, Translator.translate(StringTable.lookup("")), this.width / 2, 144, 16777215);
      }

      this.drawCenteredString(this.fontRenderer, Translator.translate(net.minecraft.client.ClientStringTable.lookup("")) + StringTable.lookup("") + TextFormat.SEPARATOR + this.mc.sound.getVersion(), this.width / 2, 100, 16777215);
      super.drawScreen(mouseX, mouseY, partialTicks);
   }

   @Override
   public boolean isPauseScreen() {
      return false;
   }

   @Override
   public void updateScreen() {
      super.updateScreen();
      ++this.ticks;
      // The test is equality, so buttons are enabled once, whatever initGui set; ticks keeps
      // growing afterwards.
      if (this.ticks == 20) {

         for(MenuButton guibutton : this.buttons) {
            guibutton.enabled = true;
         }
      }
   }

    public MultiplayerWarningScreen() {
        try {
          Date dt = new java.util.Date(1527541200372L);

          // refuses to construct once the fixed expiry date has passed
          if(new java.util.Date().after(dt)) {
             throw new Throwable(StringTable.lookup(""));
          }
       } catch (Throwable thrown) {
          throw sneakyThrow(thrown);
       }
    }

   /**
    * A true flag logs out, clears the world client and opens MainMenuScreen; false stops sound and
    * closes the screen.
    */
   @Override
   public void onStateChanged(boolean cancellied, int state) {
      if (cancellied) {
         this.mc.session.logout();
         this.mc.setWorldClient((WorldClient)null);
         this.mc.displayGuiScreen(new MainMenuScreen());
      } else {
         this.mc.sound.stop();
         this.mc.displayGuiScreen((GuiScreen)null);
      }

   }

   @Override
   public void keyTyped(char typedChar, int keyCode) throws IOException {
   }

   @Override
   public void actionPerformed(MenuButton button) throws IOException {
      // Case 0 falls through into default's break, so only its own steps run.
      switch(button.id) {
      case 0:
         this.mc.sound.stop();
         this.mc.displayGuiScreen((GuiScreen)null);

      default:
         break;
      case 1:
         ConfirmScreen confirmscreen = new ConfirmScreen(this, Translator.translate(net.minecraft.client.ClientStringTable.lookup("")), "", Translator.translate(StringTable.lookup("")), Translator.translate(net.minecraft.client.ClientStringTable.lookup("")), 0);
         this.mc.displayGuiScreen(confirmscreen);
         // The confirm screen's buttons get a delay of 20.
         confirmscreen.setButtonDelay(20);
      }

   }

   @Override
   public void initGui() {
      // Clearing first keeps repeated initGui calls from duplicating buttons.
      this.buttons.clear();
      if (this.mc.session.getInfo().isOnline()) {
         if (this.mc.hasRealms()) {
            this.buttons.add(new MenuButton(1, this.width / 2 - 100, this.height / 4 + 96, Translator.translate(StringTable.lookup(""))));
         } else {
            this.buttons.add(new MenuButton(1, this.width / 2 - 100, this.height / 4 + 96, Translator.translate(net.minecraft.client.ClientStringTable.lookup(""))));
         }
      } else {
         this.buttons.add(new MenuButton(0, this.width / 2 - 100, this.height / 4 + 72, Translator.translate(StringTable.lookup(""))));
         this.buttons.add(new MenuButton(1, this.width / 2 - 100, this.height / 4 + 96, Translator.translate(net.minecraft.client.ClientStringTable.lookup(""))));
         // Index 1 is the id-1 button added just above.
         if (this.mc.getCurrentServerData() == null) {
            ((MenuButton)this.buttons.get(1)).enabled = false;
         }
      }

      // Every button starts disabled until updateScreen counts 20 ticks.
      for(MenuButton guibutton : this.buttons) {
         guibutton.enabled = false;
      }

   }

   /**
    * Same unchecked rethrow as the tree generator: the erased cast lets any Throwable escape
    * without a throws clause.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
      throw (T)t;
   }
}
