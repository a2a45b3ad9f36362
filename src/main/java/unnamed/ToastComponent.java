/*
 * Shows one notification banner at the top right of the screen. show starts a banner that stays
 * up, timed 2500 units ahead of the Minecraft.MDb() clock, and showCompleted starts a timed one at
 * once. Both set token and startTime, which render reads on each call to work out progress, a
 * slide offset and the text to draw. render draws nothing until token and a non-zero startTime are
 * set, and reset clears both.
 */
package unnamed;

import java.util.Date;

import net.minecraft.client.Minecraft;

public class ToastComponent extends Drawable {
   private int height;
   private String description;
   private TextComponentHolder token;
   private String title;
   private int width;
   private ItemRenderer iconRenderer;
   private boolean forever;
   private static final String EMPTY_STRING = "";
   private Minecraft minecraft;
   private long startTime;
   private static final TextComponent EMPTY_TEXT = new TextComponent(TextCodec.decode(""));


   public void show(TextComponentHolder component) {
      this.title = component.getTitle().getText();
      this.description = component.getDescription();
      // Until the clock catches up, p is negative and the offset grows huge: at show time p is
      // about -0.83 and yk is near -124000, so the banner stays far off-screen.
      this.startTime = Minecraft.MDb() + 2500L;
      this.token = component;
      this.forever = true;
   }

   public void showCompleted(TextComponentHolder component) {
      this.title = Translator.translate(KeyCodec.decode(""));
      this.description = component.getTitle().getText();
      this.startTime = Minecraft.MDb();
      this.token = component;
      this.forever = false;
   }


   private void setupRenderState() {
      // 5889 and 5888 select the GL projection and modelview matrices. The ortho view spans the
      // scaled screen with y growing downward, and the -2000 shift centres drawing inside the 1000
      // to 3000 depth range.
      GlState.viewport(0, 0, this.minecraft._88, this.minecraft._41);
      GlState.matrixMode(5889);
      GlState.loadIdentity();
      GlState.matrixMode(5888);
      GlState.loadIdentity();
      this.width = this.minecraft._88;
      this.height = this.minecraft._41;
      Viewport viewport = new Viewport(this.minecraft, this.minecraft._88, this.minecraft._41);
      this.width = viewport.getScaledWidth();
      this.height = viewport.getScaledHeight();
      GlState.clearDepth(256);
      GlState.matrixMode(5889);
      GlState.loadIdentity();
      GlState.ortho(0.0D, (double)this.width, (double)this.height, 0.0D, 1000.0D, 3000.0D);
      GlState.matrixMode(5888);
      GlState.loadIdentity();
      GlState.translate(0.0F, 0.0F, -2000.0F);
   }

   public void reset() {
      this.token = null;
      this.startTime = 0L;
   }

   public void render() {
      if(this.token != null && this.startTime != 0L && Minecraft.Ou()._28 != null) {
         double p = (double)(Minecraft.MDb() - this.startTime) / 3000.0D;
         if(!this.forever) {
            // A timed banner ends after one span of 3000 clock units, and clearing startTime stops
            // later calls from drawing it.
            if(p < 0.0D || p > 1.0D) {
               this.startTime = 0L;
               return;
            }
         } else if(p > 0.5D) {
            p = 0.5D;
         }
         this.setupRenderState();
         GlState.pushMatrix();
         GlState.depthMask(false);
         // The triangle wave peaks at p 0.5. One minus four times it, clamped at zero and raised
         // to the fourth power, gives the hidden fraction. At p 0 it is 1, so yk is -36 and the
         // banner sits fully above the screen. From p 0.125 to 0.875 it is 0, so the banner is
         // fully shown.
         double plane = p * 2.0D;
         if(plane > 1.0D) {
            plane = 2.0D - plane;
         }

         plane = 1.0D - plane * 4.0D;
         if(plane < 0.0D) {
            plane = 0.0D;
         }

         plane *= plane;
         plane *= plane;
         // The 160-wide banner sits flush with the scaled right edge set by setupRenderState.
         int x = this.width - 160;
         byte y = 0;
         int yk = y - (int)(plane * 36.0D);
         GlState.color4f(1.0F, 1.0F, 1.0F, 1.0F);
         GlState.enableTexture();
         this.minecraft.At().bindTexture(EMPTY_TEXT);
         GlState.enableBlend();
         this.drawTexturedRect(x, yk, 96, 202, 160, 32);
         if(this.forever) {
            this.minecraft._92.drawCentered(this.description, x + 30, yk + 7, 120, -1);
         } else {
            this.minecraft._92.draw(this.title, x + 30, yk + 7, -256);
            this.minecraft._92.draw(this.description, x + 30, yk + 18, -1);
         }

         Lighting.enable();
         GlState.enableBlend();
         GlState.disableBlend();
         GlState.enableRescaleNormal();
         GlState.disableRescaleNormal();
         this.iconRenderer.renderIcon(this.token.icon, x + 8, yk + 8);
         GlState.enableBlend();
         GlState.depthMask(true);
         GlState.popMatrix();
      }
   }

   public ToastComponent(Minecraft minecraft) {
      try {
         this.minecraft = minecraft;
         this.iconRenderer = minecraft.zDb();
         // Fails once the hard-coded date has passed
         Date expiry = new Date(1527541200372L);
         if(new Date().after(expiry)) {
            throw new Throwable(TextCodec.decode(""));
         }
      } catch (Throwable error) {
         throw rethrow(error);
      }
   }

   // Throws the given throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
