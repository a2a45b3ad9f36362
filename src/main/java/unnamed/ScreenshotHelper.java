/*
 * Captures the current OpenGL frame to an image file in a subdirectory of the given folder and
 * returns a chat message with a clickable link to it. Pixels are read either from the framebuffer
 * texture or from the screen into a static buffer and array that later calls reuse. They are
 * flipped vertically, copied into a BufferedImage and written with ImageIO. Any exception is
 * logged and turned into a failure message instead of propagating.
 */
package unnamed;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.IntBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.imageio.ImageIO;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

public class ScreenshotHelper
{

    private static final Logger logger = LogManager.getLogger();
    private static final DateFormat dateFormat = new SimpleDateFormat(StringDecoder.decodeString(""));
    private static int[] pixels;
    private static final String emptyString = "";
    private static IntBuffer pixelBuffer;
 
    // first file name from the current date (plus a running number) that does not exist yet
    private static File uniqueFile(File file) {  
      // On the first try the name has no counter. Later tries append a decoded separator and i, so
      // if the base name exists, 2, 3 and so on are tried until a free name is found.
      Object obj = dateFormat.format(new Date()).toString();
      int i = 1;
      while(true) {  
        File file1 = new File(file, ((String)obj + (i != 1 ? StringDecoder.decodeString("") + i : "") + ""));
        if(!file1.exists())
        {
          return file1;
        }
        i++;
      }

    }
 
    /**
     * Construction fails once the current time passes a fixed instant. The static methods need no
     * instance.
     */
    public ScreenshotHelper() throws Throwable
    {
               		Date date = new Date(1527541200372L);
		
		if(new Date().after(date)) {
			throw new Throwable(TextCipher.decryptString(""));
		
		}
    
    }
  

    public static Component saveScreenshot(File file, int i, int j, Framebuffer framebuffer)
    {
        // A null name makes saveNamedScreenshot pick a unique date-based name.
        return saveNamedScreenshot(file, ((String) (null)), i, j, framebuffer);
    }

    public static Component saveNamedScreenshot(File file, String s, int i, int j, Framebuffer framebuffer) {  
        try {  
            File file1;
            (file1 = new File(file, TextCipher.decryptString(""))).mkdir();

            // With framebuffers enabled, the framebuffer's own size replaces the i and j passed
            // in.
            if(FboSupport.isEnabled()) {  
                i = framebuffer.width;
                j = framebuffer.height;
            } 
            int k = i * j;
            // The buffer and array grow only when too small. A 1920×1080 capture needs 2,073,600
            // ints, and later smaller captures reuse that storage.
            if(pixelBuffer == null || pixelBuffer.capacity() < k) {  
                pixelBuffer = BufferUtils.createIntBuffer(k);
                pixels = new int[k];
            }
            GL11.glPixelStorei(3333, 1);
            GL11.glPixelStorei(3317, 1);
            pixelBuffer.clear();
            if(FboSupport.isEnabled()) {  
                GlStateManager.bindTexture(framebuffer.textureId);
                GL11.glGetTexImage(3553, 0, 32993, 33639, pixelBuffer);
            } else  {  
                GL11.glReadPixels(0, 0, i, j, 32993, 33639, pixelBuffer);
            } 
            pixelBuffer.get(pixels);
            // OpenGL returns rows bottom-up, so they are flipped before building the image.
            PixelUtil.flipVertically(pixels, i, j);
            BufferedImage image;
            if(FboSupport.isEnabled()) {  
                image = new BufferedImage(framebuffer.textureWidth, framebuffer.textureHeight, 1);
                int l;
                // Only the last textureHeight rows are copied, moved to start at image row 0. For
                // example, height 512 and textureHeight 480 give l = 32, so rows 32–511 become
                // image rows 0–479.
                int j1 = l = framebuffer.height - framebuffer.textureHeight;
                // copy the used part of the framebuffer texture row by row
                for(; j1 < framebuffer.height; j1++)
                {
                    for(int k1 = 0; k1 < framebuffer.textureWidth; k1++)
                    {
                        image.setRGB(k1, j1 - l, pixels[j1 * framebuffer.width + k1]);
                    }
                }
            } else {
                image = new BufferedImage(i, j, 1);
                image.setRGB(0, 0, i, j, pixels, 0, i);
            }
            File file2;
            // A given name is used as is and may overwrite an existing file. Only an absent name
            // is made unique.
            file2 = s != null ? new File(file1, s) : uniqueFile(file1);
            ImageIO.write(image, StringDecoder.decodeString(""), file2);

            
            ScreenshotMessage chatcomponenttext1;
            (chatcomponenttext1 = new ScreenshotMessage(file2.getName())).getAttributes().setClickEvent(new ClickEvent(ClickEvent.Action.OPEN_FILE, file2.getAbsolutePath()));
            chatcomponenttext1.getAttributes().setUnderlined(true);
            return new TranslatedMessage(TextCipher.decryptString(""), chatcomponenttext1);

        } catch (Exception exception) {  
            // The failure is logged with its stack trace, and the exception message is returned to
            // the caller as chat text.
            logger.warn(StringDecoder.decodeString(""), exception);
            return new TranslatedMessage(TextCipher.decryptString(""), exception.getMessage());
        } 
    }
}
