/*
 * A horizontal slider widget that keeps its knob position as a fraction from 0 to 1 and maps that
 * fraction to a real value between min and max, optionally snapped to a step. A mouse press sets
 * the fraction from the cursor and starts dragging. Each mouseDragged call then recomputes the
 * value, reports it through onValueChanged, re-normalizes the snapped value and draws the knob.
 * Release ends the drag. The label always comes from getDisplayText, which subclasses can
 * override.
 */
package unnamed;

import java.util.Date;

public class ConfigSlider extends SliderBase {
    private final float max;
    private final float min;

    /**
     * Normalized knob position, not the real value: 0 stands for min and 1 for max.
     */
    public float sliderValue;
    public boolean dragging;
    private int step;
    private static final String EMPTY_LABEL = "";

    public ConfigSlider(final int id,
                        final int x,
                        final int y,
                        final int width,
                        final int optionId,
                        final int initialValue,
                        final float min,
                        final float max) throws Throwable {
        super(id, x, y, width, 20, EMPTY_LABEL);
        this.sliderValue = 1.0f;
        this.min = min;
        this.max = max;
        // Must run after min and max are assigned, because normalizeValue divides by max - min;
        // with min 0, max 10 and an initial value of 5 this gives 0.5.
        this.sliderValue = this.normalizeValue(initialValue);
        this.getButton().displayString = this.getDisplayText();
        // the slider refuses to be created after this point in time
        Date date = new Date(1527541200372L);
        if (new Date().after(date)) {
            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
        }
    }

    public ConfigSlider(final int id,
                        final int x,
                        final int y,
                        final int width,
                        final int max,
                        final int optionId) throws Throwable {
        this(id, x, y, width, optionId, 0, 1.0f, max);
        Date date = new Date(1527541200372L);
        if (new Date().after(date)) {
            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
        }
    }

    /**
     * Snaps and clamps to the real range first, then maps linearly to 0..1 and clamps again; with
     * min 2 and max 6, a value of 5 gives (5-2)/4 = 0.75.
     */
    public float normalizeValue(final float original) {
        return ClampUtil.clampFloat((this.snapAndClamp(original) - this.min) / (this.max - this.min), 0.0f, 1.0f);
    }


    public String getDisplayText() {
        return EMPTY_LABEL;
    }

    @Override
    public int getHoverState(final boolean mouseOver) {
        return 0;
    }

    public void onValueChanged(final float value) {
    }


    /**
     * Snapping comes before clamping so a value rounded past max or below min is pulled back
     * inside the range.
     */
    public float snapAndClamp(final float value) {
        return ClampUtil.clampFloat(this.snapToStep(value), this.min, this.max);
    }

    /**
     * Rounds to the nearest multiple of step; with step 5, a value of 12 gives 12/5 = 2.4, rounded
     * to 2, so 10. A step of zero or less leaves the value untouched.
     */
    public float snapToStep(final float value) {
        float f = value;
        if (this.step > 0) {
            f = this.step * Math.round(f / this.step);
        }
        return f;
    }

    @Override
    public void mousePressed(final int mouseX, final int mouseY) {
        // Track has a 4-pixel inset on the left and is 8 pixels narrower than the button; with
        // listWidth 100, width 208 and mouseX 154 this gives (154-104)/200 = 0.25.
        this.sliderValue = (float) (mouseX - (this.getButton().listWidth + 4)) / (this.getButton().getWidth() - 8);
        this.sliderValue = ClampUtil.clampFloat(this.sliderValue, 0.0f, 1.0f);
        // The listener receives the real, snapped value, not the fraction.
        this.onValueChanged(this.denormalizeValue(this.sliderValue));
        this.getButton().displayString = this.getDisplayText();
        this.dragging = true;
    }


    /**
     * Inverse of normalizeValue: with min 2 and max 6, a fraction of 0.75 gives 2 + 4 * 0.75 = 5,
     * then snapped and clamped.
     */
    public float denormalizeValue(final float normalized) {
        return this.snapAndClamp(this.min + (this.max - this.min) * ClampUtil.clampFloat(normalized, 0.0f, 1.0f));
    }


    @Override
    public void mouseDragged(final int mouseX, final int mouseY) {
        // A hidden slider neither updates nor draws its knob.
        if (!this.getButton().visible) {
            return;
        }
        if (this.dragging) {
            this.sliderValue = (float) (mouseX - (this.getButton().listWidth + 4)) / (this.getButton().getWidth() - 8);
            this.sliderValue = ClampUtil.clampFloat(this.sliderValue, 0.0f, 1.0f);
            final float color;
            this.onValueChanged(color = this.denormalizeValue(this.sliderValue));
            // Re-normalizing the snapped value moves the knob to the snap point instead of the raw
            // cursor position.
            this.sliderValue = this.normalizeValue(color);
            this.getButton().displayString = this.getDisplayText();
        }
        // The knob is two 4-by-20 pieces from the button texture at v 66, the left edge from u 0
        // and the right edge from u 196, placed side by side at sliderValue times the track width
        // from listWidth.
        net.minecraft.client.Minecraft.getMinecraft().getTextureManager().bindTexture(buttonTextures);
        DrawingHelper.setColor(1.0f, 1.0f, 1.0f, 1.0f);
        this.drawTexturedRect(this.getButton().listWidth + (int) (this.sliderValue * (this.getButton().getWidth() - 8)), this.getButton().y, 0, 66, 4, 20);
        this.drawTexturedRect(this.getButton().listWidth + (int) (this.sliderValue * (this.getButton().getWidth() - 8)) + 4, this.getButton().y, 196, 66, 4, 20);
    }

    @Override
    public void mouseReleased(final int mouseX, final int mouseY) {
        // Only stops value updates; the knob is still drawn by later mouseDragged calls.
        this.dragging = false;
    }
}
