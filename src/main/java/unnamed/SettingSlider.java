/*
 * Draws a horizontal slider for a numeric setting and lets the mouse drag its value between the
 * setting's weight and offset bounds. mouseClicked starts a drag when the press lands anywhere on
 * the full track, and mouseReleased ends it. render calls updateSlider every frame, which moves
 * the track, sizes the filled bar from the stored value and, while dragging, writes the value
 * under the mouse back into the setting. The fill color comes from the client theme each frame
 * unless the four-argument constructor fixed one.
 */
package unnamed;

import java.awt.Color;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;

import org.lwjgl.opengl.GL11;

public class SettingSlider extends Widget{

    public NumberSetting setting;
    /**
     * Fill color of the bar; updateSlider replaces it with the theme color every frame unless
     * hasFixedColor is set.
     */
    public Color color = new Color(0, 0, 0);
    private boolean hasFixedColor = false;
    /**
     * Set by a click on the track and cleared by any mouse release; while it is true, every render
     * writes a new value into the setting.
     */
    private boolean dragging;
    /**
     * Its width is the filled part of the bar, not the whole track, which is why mouseClicked
     * widens it for the hit test.
     */
    private Slider slider;

    //Create the slider
    public SettingSlider(float x, float y, NumberSetting setting, WidgetParent parent, WidgetOwner owner){
        super(x, y, parent, owner);
        try {
            this.setting = setting;
            // Starting position only; updateSlider moves the slider to xPos + 30 on each render.
            this.slider = new Slider(xPos + 20.0f, yPos, width - 30.0f, widgetHeight);
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) throw new Throwable(Strings.decode(""));
        } catch (Throwable ex) { throw sneakyThrow(ex); }
    }

    //Create the slider with a fixed color
    public SettingSlider(float x, float y, NumberSetting setting, Color color){
        super(x, y);
        try {
            this.setting = setting;
            this.slider = new Slider(xPos + 20.0f, yPos, width - 30.0f, widgetHeight);
            this.color = color;
            this.hasFixedColor = true;
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) throw new Throwable(Text.decode(""));
        } catch (Throwable ex) { throw sneakyThrow(ex); }
    }

    //Don't drag anymore when a mouse button is released
    @Override
    public void mouseReleased(int mouseX, int mouseY, int state){
        dragging = false;
    }

    //Update the slider on every render
    private void updateSlider(int mouseX){
        if (!hasFixedColor){
            this.color = Client.getInstance().getTheme().getColor();
        }

        slider.setX(xPos + 30.0f);
        slider.setY(yPos);

        // Maps the mouse to a value. Example: width 130 gives a 100 px track; with the mouse 40 px
        // right of the slider's x, weight 0 and offset 10, perc is 0.4 and val is 4. Clamping pins
        // positions past either end to the bounds.
        double valAbs = (mouseX - slider.getX());
        double perc = (valAbs / (width - 30.0f));
        perc = Math.min(perc, 1);
        perc = Math.max(perc, 0);

        double valRel = (setting.getOffset() - setting.getWeight()) * perc;
        double val = setting.getWeight() + valRel;

        // The inverse mapping sizes the filled bar from the stored value: a value of 4 in 0..10 on
        // a 100 px track gives 40 px.
        double percBetweenValues = (setting.getValue().doubleValue() - setting.getWeight())/(setting.getOffset() - setting.getWeight());
        double pixelLeftStart = (width - 30.0f) * percBetweenValues;
        slider.setWidth((float) pixelLeftStart);

        if (dragging) {
            // Integer settings get the rounded value, and Float or Double settings get two
            // decimals stored as a double; other Number types are never written.
            if (setting.getValue() instanceof Integer) {
                int newValue = (int) Math.round(val);
                setting.setValue(newValue);
            } else if (setting.getValue() instanceof Float || setting.getValue() instanceof Double) {
                // HALF_UP rounding turns 4.567 into 4.57 and 4.565 into 4.57.
                BigDecimal bigDecimal = new BigDecimal(val).setScale(2, RoundingMode.HALF_UP);
                double newValue = bigDecimal.doubleValue();
                setting.setValue(newValue);
            }
        }

    }

    //Check if the mouse is clicked on the slider
    @Override
    public void mouseClicked(int mouseX, int mouseY, int mouseButton) throws IOException {
        // A bar at its minimum would have almost no width to click, so the full track width is
        // used for the hit test and the old width is put back afterward.
        double revert = slider.getWidth();
        slider.setWidth(width - 30.0f);

        if (slider.isHovered(mouseX, mouseY)) {
            dragging = true;
        }

        slider.setWidth((float) revert);
    }

    @Override
    public void render(int mouseX, int mouseY){
        updateSlider(mouseX);

        //Render the background
        GL11.glPushMatrix();
        // The border spans the full track, while the gradient is inset by 1 px and covers only the
        // filled width, fading from color to a twice-darkened color.
        DrawUtils.drawBorderedRectWH(slider.getX(), slider.getY(), width - 29.0f, slider.getHeight(), 0, 0xFF000000, 1.0);
        DrawUtils.drawGradientRect(slider.getX() + 1, slider.getY() + 1, slider.getWidth(), slider.getHeight() - 1 , color.getRGB(), color.darker().darker().getRGB());
        GL11.glPopMatrix();

        //Render the setting name and the value
        Client.getInstance().fontRenderer.drawString(setting.getName() + Text.decode(""), this.xPos - 3, this.yPos + 2.0f, 0xFFFFFFFF);
        // Right-aligns the value text to the track's right end by subtracting the text's rendered
        // width.
        Client.getInstance().fontRenderer.drawString(setting.getValue() + "", (slider.getX() + (width - 30.0f)) - Client.getInstance().fontRenderer.getStringWidth(setting.getValue() + ""), this.yPos + 2.0f, 0xFFFFFFFF);
    }

    /**
     * Rethrows any Throwable without declaring it; the unchecked generic cast is erased at
     * runtime.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable ex) throws T { throw (T) ex; }

}
