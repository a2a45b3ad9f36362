/*
 * Render module that each frame draws an info panel in the top left and the names of enabled
 * modules along the right edge. render advances a phase counter, POWERED, by 0.03 per call, and
 * rainbowColor turns that phase plus an index into a brightness pulse of the client theme color.
 * maxWidth sizes the panel to its widest text line and centerOffset centers text in it. While the
 * EMPTY_LABEL setting is on, input and render events are also passed to the client config, and
 * render writes a pulsing color into config.color. Construction fails after a fixed expiry
 * instant.
 */
package unnamed;

import java.awt.Color;
import java.util.Date;
import java.util.Iterator;

import org.lwjgl.opengl.GL11;

public class InfoOverlay extends Module {
    private BooleanSetting EMPTY_LABEL = new BooleanSetting(StringDecoder.decodeString(""), TextDecoder.decrypt(""), true);
    private FontRenderer EMPTY_TEXT;
    private float POWERED;
    
    /**
     * Linear remap of n from start..stop onto newStart..newStop; n=0 from -1..1 onto 0.5..1 gives
     * 0.75.
     */
    public double map(double n, double start, double stop, double newStart, double newStop) {
        return (n - start) * (newStop - newStart) / (stop - start) + newStart;
    }
    
    /**
     * Refreshes the font renderer before measuring, then returns the widest of the three strings.
     */
    private float maxWidth() {
        this.EMPTY_TEXT = Client.getInstance().fontRenderer;
        float f1 = (float) this.EMPTY_TEXT.getStringWidth(new StringBuilder().insert(0, TextDecoder.decrypt("")).append(Client.getInstance().getVersion()).toString());
        float f2 = (float) this.EMPTY_TEXT.getStringWidth("");
        float f3 = (float) this.EMPTY_TEXT.getStringWidth(new StringBuilder().insert(0, StringDecoder.decodeString("")).append(Client.getInstance().getBuild().getName()).toString());
        return Math.max(Math.max(f1, f2), f3);
    }
    
    public InfoOverlay() {
        super(TextDecoder.decrypt(""), 0, 153260, Category.RENDER);
        try {
            this.EMPTY_TEXT = Client.getInstance().fontRenderer;
            this.POWERED = 0.0F;
            this.settings.add(this.EMPTY_LABEL);
            // Refuses to run after a fixed date
            Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) {
                throw new Throwable(StringDecoder.decodeString(""));
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    @Subscribe
    public void handleInput(InputEvent event) {
        if (this.EMPTY_LABEL.isEnabled()) {
            Client.getInstance().config.dispatchInput(event);
        }
    }
    
    private int rainbowColor(int i) {
        // i/25 is integer division, so indices 0 to 24 add nothing, and index -60 adds -2 since it
        // truncates toward zero; the sine is mapped to brightness 0.5..1 while the theme color's
        // hue and saturation are kept.
        double d = this.map(Math.sin(this.POWERED + i / 25), -1.0D, 1.0D, 0.5D, 1.0D);
        Color c = Client.getInstance().getTheme().getColor();
        float[] hsb = Color.RGBtoHSB(c.getRed(), c.getGreen(), c.getBlue(), null);
        return Color.getHSBColor(hsb[0], hsb[1], (float) d).getRGB();
    }
    
    @Subscribe
    public void render(RenderEvent event) {
        // A cancelled event draws nothing and leaves the phase where it was.
        if (event.isCancelled()) {
            return;
        }
        
        if (this.EMPTY_LABEL.isEnabled()) {
            Client.getInstance().config.dispatchRender(event);
        }
        
        this.EMPTY_TEXT = Client.getInstance().fontRenderer;
        // The phase moves once per render call, so the pulse speed follows the frame rate.
        this.POWERED = (float) ((double) this.POWERED + 0.03D);
        byte position = 2;
        // Panel spans y 2 to 50 and is maxWidth plus 2 wide.
        Gui.drawGradientRect(2.0D, 2.0D, this.maxWidth() + (float) position, 50.0D, Integer.MIN_VALUE, -16777216, 1.0D);
        int start = 0;
        this.EMPTY_TEXT.drawString(TextDecoder.decrypt(""), this.centerOffset(StringDecoder.decodeString(""), 2.0F), 7.0F, -1);
        FontRenderer fontRenderer = this.EMPTY_TEXT;
        float x = this.centerOffset(StringDecoder.decodeString(""), 2.0F) + (float) this.EMPTY_TEXT.getStringWidth(TextDecoder.decrypt(""));
        int color = this.rainbowColor(start);
        fontRenderer.drawString(TextDecoder.decrypt(""), x, 7.2F, color);
        ++start;
        this.EMPTY_TEXT.drawString("", this.centerOffset("", 2.0F), 19.0F, this.rainbowColor(start));
        ++start;
        this.EMPTY_TEXT.drawString(StringDecoder.decodeString(""), 5.0F, 30.0F, -1);
        fontRenderer = this.EMPTY_TEXT;
        String buildName = Client.getInstance().getBuild().getName();
        float buildX = 4.0F + (float) this.EMPTY_TEXT.getStringWidth(TextDecoder.decrypt(""));
        color = this.rainbowColor(start);
        fontRenderer.drawString(buildName, buildX, 30.2F, color);
        ++start;
        this.EMPTY_TEXT.drawString(StringDecoder.decodeString(""), 5.0F, 42.2F, -1);
        fontRenderer = this.EMPTY_TEXT;
        String version = Client.getInstance().getVersion();
        float versionX = 4.0F + (float) this.EMPTY_TEXT.getStringWidth(TextDecoder.decrypt(""));
        color = this.rainbowColor(start);
        fontRenderer.drawString(version, versionX, 42.2F, color);
        ++start;
        int themeColor = this.rainbowColor(start);
        // Publishes the pulsing color to the shared config for other code to read.
        Client.getInstance().config.color = new Color(themeColor);
        float y = 2.0F;
        // Walks the whole module list and skips disabled modules; only drawn rows move y down.
        Iterator iterator = Client.getInstance().getModuleManager().getSettings().iterator();
        
        while (true) {
            Module m;
            while (true) {
                if (!iterator.hasNext()) {
                    return;
                }
                
                m = (Module) iterator.next();
                if (m.enabled) {
                    break;
                }
            }
            
            // Color offset comes from the module's index in the full list, not its drawn row, so
            // index 3 gives -60 even if it is the first row shown.
            int offset = Client.getInstance().getModuleManager().getSettings().indexOf(m) * -20;
            GL11.glPushMatrix();
            // The background box is right-aligned: it starts at the scaled width minus the name's
            // width.
            Gui.drawRect((double) ((float) event.getScaledWidth() - (float) this.EMPTY_TEXT.getStringWidth(m.name)), (double) y - 2.3D, (double) this.EMPTY_TEXT.getStringWidth(m.name), this.EMPTY_TEXT.getFontHeight(m.name) + 2.3D, 838860800, this.rainbowColor(offset));
            GL11.glPopMatrix();
            // The name sits 0.5 left of the box edge and 1 below its row top.
            this.EMPTY_TEXT.drawString(m.name, (float) event.getScaledWidth() - (float) this.EMPTY_TEXT.getStringWidth(m.name) - 0.5F, y + 1.0F, this.rainbowColor(offset));
            // Each drawn row takes 10.5 units of height.
            y = (float) ((double) y + 10.5D);
        }
    }
    
    private float centerOffset(String text, float x) {
        float width = (float) this.EMPTY_TEXT.getStringWidth(text);
        // Centers within the panel: maxWidth 100, width 60 and x 2 give 20.
        return x - 2.0F + (this.maxWidth() - width) / 2.0F;
    }
    
    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
