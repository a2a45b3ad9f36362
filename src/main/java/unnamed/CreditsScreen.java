/*
 * Shows a scrolling credits screen that pauses the game. init reads two text resources once,
 * substitutes the player's username and replaces marker strings. It then wraps the text into
 * 12-pixel lines stored in lines and totalHeight. update counts ticks and ends the screen once the
 * text has scrolled past. render draws a darkening scrolled background, a title frame, the visible
 * lines and a blended fade overlay. Leaving sends a respawn request to the server and closes the
 * screen.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Date;
import java.util.List;
import java.util.Random;

import org.apache.commons.io.Charsets;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class CreditsScreen extends Screen {
   /**
    * Pixels of scroll per tick. It also divides the total run time, so halving it doubles how long
    * the credits last.
    */
   private float scrollSpeed = 0.5f;

   private static final String EMPTY_TEXT = "";
   private static final TextureLocation frameTexture = new TextureLocation(StringDecoder.decode(""));
   private static final TextureLocation fadeTexture = new TextureLocation(ConfigChecker.decodeString(""));
   private List lines;
   private int ticks;
   /**
    * Height of all wrapped lines in pixels, at 12 per line, used to work out when scrolling ends.
    */
   private int totalHeight;

   private static final Logger LOGGER = LogManager.getLogger();

   @Override
   public boolean isPauseScreen() {
      return true;
   }

   public CreditsScreen() {
      try {
         // Refuses to open once the fixed expiry date has passed
         Date expiry = new Date(1527541200372L);
         if (new Date().after(expiry)) {
            throw new Throwable(ConfigChecker.decodeString(""));
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void init() {
      // Lines are built only once, so a repeated init, for example on resize, keeps the existing
      // text.
      if (this.lines == null) {
         this.lines = Lists.newArrayList();

         try {
            String empty = "";
            String marker = MarkerStrings.first + MarkerStrings.second + MarkerStrings.third + MarkerStrings.fourth;
            int wrapWidth = 274;
            BufferedReader reader = new BufferedReader(new InputStreamReader(this.mc.getResourceManager().getResource(new TextureLocation(StringDecoder.decode(""))).getInputStream(), Charsets.UTF_8));
            // The fixed seed makes the random cut lengths below the same on every run.
            Random random = new Random(8124371L);

            String line;
            while((line = reader.readLine()) != null) {
               String text = line.replaceAll(ConfigChecker.decodeString(""), this.mc.getSession().getUsername());

               // Replace every marker with a randomly cut piece of text
               while(text.contains(marker)) {
                  int index = text.indexOf(marker);
                  String before = text.substring(0, index);
                  String after = text.substring(index + marker.length());
                  // Each marker becomes the first two marker pieces plus a prefix 3 to 6
                  // characters long (nextInt(4) + 3) of a decoded string.
                  text = before + MarkerStrings.first + MarkerStrings.second + StringDecoder.decode("").substring(0, random.nextInt(4) + 3) + after;
               }

               this.lines.addAll(this.mc.fontRenderer.wrapText(text, wrapWidth));
               this.lines.add("");
            }

            // Eight blank lines separate the first resource's text from the second's.
            for(int i = 0; i < 8; ++i) {
               this.lines.add("");
            }

            BufferedReader endReader = new BufferedReader(new InputStreamReader(this.mc.getResourceManager().getResource(new TextureLocation(ConfigChecker.decodeString(""))).getInputStream(), Charsets.UTF_8));

            while((line = endReader.readLine()) != null) {
               line = line.replaceAll(StringDecoder.decode(""),
                  this.mc.getSession().getUsername());
               line = line.replaceAll(ConfigChecker.decodeString(""), StringDecoder.decode(""));
               this.lines.addAll(this.mc.fontRenderer.wrapText(line, wrapWidth));
               this.lines.add("");
            }

            // For example, 100 wrapped lines give 1200 pixels.
            this.totalHeight = this.lines.size() * 12;
         } catch (Exception e) {
            // A failed read is only logged, so lines keeps whatever was added before the error and
            // totalHeight keeps its earlier value, which is 0 on first use.
            LOGGER.error(ConfigChecker.decodeString(""), e);
         }
      }

   }

   private void exit() {
      // The respawn status packet goes out before the screen is cleared.
      this.mc.connection.networkManager.sendPacket(new StatusPacket(StatusPacket.EnumState.PERFORM_RESPAWN));
      this.mc.setScreen((Screen)null);
   }

   @Override
   public void update() {
      ++this.ticks;
      // The text starts a screen height plus 50 below the top, so scrolling must cover the text
      // and two screen heights; with totalHeight 1200 and height 240 that is (1200 + 480 + 24) /
      // 0.5 = 3408 ticks.
      float maxTicks = (float)(this.totalHeight + this.height + this.height + 24) / this.scrollSpeed;
      if((float)this.ticks > maxTicks) {
         this.exit();
      }

   }

   @Override
   public void keyTyped(char typedChar, int keyCode) throws IOException {
      // Key code 1 ends the credits the same way as the timeout in update.
      if(keyCode == 1) {
         this.exit();
      }

   }

   @Override
   public void render(int mouseX, int mouseY, float partialTicks) {
      this.drawBackground(mouseX, mouseY, partialTicks);
      Tessellator tessellator = Tessellator.getInstance();
      BufferBuilder buffer = tessellator.getBuffer();
      int textWidth = 274;
      // Centres the 274-pixel text column horizontally.
      int left = this.width / 2 - textWidth / 2;
      int top = this.height + 50;
      // The offset grows by scrollSpeed every tick, and partialTicks smooths it between ticks.
      float scroll = -((float)this.ticks + partialTicks) * this.scrollSpeed;
      GlStateManager.pushMatrix();
      GlStateManager.translate(0.0F, scroll, 0.0F);
      this.mc.getTextureManager().bindTexture(frameTexture);
      GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
      // Two 155×44 halves of the frame texture, taken from rows 0 and 45, are placed side by side
      // to form a 310-pixel-wide frame.
      this.drawTexturedRect(left, top, 0, 0, 155, 44);
      this.drawTexturedRect(left + 155, top, 0, 45, 155, 44);
      buffer.setColorInt(16777215);
      int lineY = top + 200;

      for(int i = 0; i < this.lines.size(); ++i) {
         // Keep the last line from scrolling past the middle of the screen
         if(i == this.lines.size() - 1) {
            // If the last line would sit above the screen's centre minus 6, the extra translation
            // pins it there. For example, with height 240, lineY + scroll = 100 gives overshoot
            // 100 − 114 = −14, so the line is moved down 14 pixels.
            float overshoot = (float)lineY + scroll - (float)(this.height / 2 - 6);
            if(overshoot < 0.0F) {
               GlStateManager.translate(0.0F, -overshoot, 0.0F);
            }
         }

         // Lines wholly above or below the screen are skipped; the extra 20 pixels let a line just
         // leaving the top still be drawn.
         if((float)lineY + scroll + 12.0F + 8.0F > 0.0F && (float)lineY + scroll < (float)this.height) {
            String text = (String)this.lines.get(i);
            // Lines with the decoded prefix lose their first three characters and are centred in
            // the column; other lines are left-aligned.
            if(text.startsWith(StringDecoder.decode(""))) {
               this.fontRenderer.drawString(text.substring(3), left + (textWidth - this.fontRenderer.getStringWidth(text.substring(3))) / 2, lineY, 16777215);
            } else {
               // The seed depends on the line index and on ticks / 4, so any random effect of the
               // font renderer stays fixed for four ticks per line and then changes.
               this.fontRenderer.random.setSeed((long)i * 4238972211L + (long)(this.ticks / 4));
               this.fontRenderer.drawString(text, left, lineY, 16777215);
            }
         }

         lineY += 12;
      }

      GlStateManager.popMatrix();
      this.mc.getTextureManager().bindTexture(fadeTexture);
      GlStateManager.enableBlend();
      // In OpenGL, factors GL_ZERO and GL_ONE_MINUS_SRC_COLOR multiply the screen by one minus the
      // overlay's colour, darkening it where the fade texture is bright.
      GlStateManager.blendFunc(0, 769);
      buffer.begin();
      buffer.setColorRGBA(1.0F, 1.0F, 1.0F, 1.0F);
      int screenWidth = this.width;
      int screenHeight = this.height;
      buffer.addVertex(0.0D, (double)screenHeight, (double)this.zLevel, 0.0D, 1.0D);
      buffer.addVertex((double)screenWidth, (double)screenHeight, (double)this.zLevel, 1.0D, 1.0D);
      buffer.addVertex((double)screenWidth, 0.0D, (double)this.zLevel, 1.0D, 0.0D);
      buffer.addVertex(0.0D, 0.0D, (double)this.zLevel, 0.0D, 0.0D);
      tessellator.draw();
      GlStateManager.disableBlend();
      super.render(mouseX, mouseY, partialTicks);
   }

   private void drawBackground(int mouseX, int mouseY, float partialTicks) {
      Tessellator tessellator = Tessellator.getInstance();
      BufferBuilder buffer = tessellator.getBuffer();
      this.mc.getTextureManager().bindTexture(Gui.NONE);
      buffer.begin();
      buffer.setColorRGBA(1.0F, 1.0F, 1.0F, 1.0F);
      int screenWidth = this.width;
      // The background moves at half the text's scroll speed.
      float bottomV = 0.0F - ((float)this.ticks + partialTicks) * 0.5F * this.scrollSpeed;
      float topV = (float)this.height - ((float)this.ticks + partialTicks) * 0.5F * this.scrollSpeed;
      // 1/64 makes the background texture repeat every 64 pixels.
      float texScale = 0.015625F;
      // Brightness rises by 0.02 per tick from the start.
      float brightness = ((float)this.ticks + partialTicks - 0.0F) * 0.02F;
      float maxTicks = (float)(this.totalHeight + this.height + this.height + 24) / this.scrollSpeed;
      // The fade-out term falls by 0.005 per tick toward zero 20 ticks before the end; the smaller
      // of the two terms is used.
      float fadeOut = (maxTicks - 20.0F - ((float)this.ticks + partialTicks)) * 0.005F;
      if(fadeOut < brightness) {
         brightness = fadeOut;
      }

      if(brightness > 1.0F) {
         brightness = 1.0F;
      }

      // Squaring and scaling give a maximum grey of 96/255. For example, at 25 ticks 0.5 becomes
      // 0.25 and then about 0.094.
      brightness *= brightness;
      brightness = brightness * 96.0F / 255.0F;
      buffer.setColorRGB(brightness, brightness, brightness);
      buffer.addVertex(0.0D, (double)this.height, (double)this.zLevel, 0.0D, (double)(bottomV * texScale));
      buffer.addVertex((double)screenWidth, (double)this.height, (double)this.zLevel, (double)((float)screenWidth * texScale), (double)(bottomV * texScale));
      buffer.addVertex((double)screenWidth, 0.0D, (double)this.zLevel, (double)((float)screenWidth * texScale), (double)(topV * texScale));
      buffer.addVertex(0.0D, 0.0D, (double)this.zLevel, 0.0D, (double)(topV * texScale));
      tessellator.draw();
   }

   // Throws any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
