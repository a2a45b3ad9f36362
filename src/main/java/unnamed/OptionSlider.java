/*
 * A horizontal slider bound to one game option, whose knob position sliderValue is a fraction from
 * 0 to 1 mapped to the option's value through normalizeValue and denormalizeValue. A press inside
 * the widget (isMouseOver) jumps the knob under the cursor, writes the option and sets dragging.
 * While dragging is set, drawBackground keeps the knob on the mouse, and mouseReleased clears it.
 * Each change refreshes the label from the game settings. The constructors read the current option
 * value from the running client and throw once a fixed instant has passed.
 */
package unnamed;

import java.util.Date;

import net.minecraft.client.Minecraft;

public class OptionSlider extends ClickableWidget
{
    private GameSettings.Options option;
    /**
     * Fraction from 0 to 1 giving the knob's position along the track.
     */
    private float sliderValue;
    /**
     * Set only by a press inside the widget; while true, every draw moves the knob to the mouse.
     */
    public boolean dragging;
    private final float minValue;
    private final float maxValue;
    private static final String CLASS_ID = "CL_00000680";

    @Override
    public void mouseReleased(final int mouseX, final int mouseY) {
        this.dragging = false;
    }

    public OptionSlider(final int buttonId, final int x, final int y, final GameSettings.Options option) {
        this(buttonId, x, y, option, 0.0f, 1.0f);
        try {
            // refuses to run after a fixed expiry date
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public int getHoverState(final boolean mouseOver) {
        return 0;
    }

    @Override
    public boolean isMouseOver(final Minecraft mcIn, final int mouseX, final int mouseY) {
        if (super.isMouseOver(mcIn, mouseX, mouseY)) {
            // The track is width minus 8 with a 4-pixel inset, so the cursor lands on the knob's
            // centre; with x 10, width 150 and mouseX 87 this gives 73/142, about 0.514.
            this.sliderValue = (float)(mouseX - (this.x + 4)) / (this.width - 8);
            // Presses on the 4-pixel edge padding would otherwise give values below 0 or above 1.
            this.sliderValue = MathHelper.clampFloat(this.sliderValue, 0.0f, 1.0f);
            mcIn.gameSettings.setOptionFloatValue(this.option, this.option.denormalizeValue(this.sliderValue));
            this.displayString = mcIn.gameSettings.getOptionDisplayString(this.option);
            // Returning true marks the press as handled by this slider.
            return this.dragging = true;
        }
        return false;
    }

    @Override
    public void drawBackground(final Minecraft mcIn, final int mouseX, final int mouseY) {
        if (this.visible) {
            if (this.dragging) {
                this.sliderValue = (float)(mouseX - (this.x + 4)) / (this.width - 8);
                this.sliderValue = MathHelper.clampFloat(this.sliderValue, 0.0f, 1.0f);
                final float value = this.option.denormalizeValue(this.sliderValue);
                mcIn.gameSettings.setOptionFloatValue(this.option, value);
                // The knob is re-derived from the stored value, so it jumps to whatever
                // denormalizeValue kept.
                this.sliderValue = this.option.normalizeValue(value);
                this.displayString = mcIn.gameSettings.getOptionDisplayString(this.option);
            }
            mcIn.getTextureManager().bindTexture(BUTTON_TEXTURE);
            GlStateManager.color(1.0f, 1.0f, 1.0f, 1.0f);
            // The knob is drawn as two 4-pixel halves from the button texture, using u 0 for the
            // left half and u 196 for the right; at sliderValue 1 with width 150 it spans x+142 to
            // x+150.
            this.drawTexturedRect(this.x + (int)(this.sliderValue * (this.width - 8)), this.y, 0, 66, 4, 20);
            this.drawTexturedRect(this.x + (int)(this.sliderValue * (this.width - 8)) + 4, this.y, 196, 66, 4, 20);
        }
    }

    public OptionSlider(final int buttonId, final int x, final int y, final GameSettings.Options option, final float minValue, final float maxValue) {
        super(buttonId, x, y, 150, 20, "");
        // Placeholder until the option's real value is read below.
        this.sliderValue = 1.0f;
        try {
            this.option = option;
            this.minValue = minValue;
            this.maxValue = maxValue;
            // The knob starts where the current setting is, so the client's gameSettings must
            // already be reachable.
            final Minecraft mc = Minecraft.getMinecraft();
            this.sliderValue = option.normalizeValue(mc.gameSettings.getOptionFloatValue(option));
            this.displayString = mc.gameSettings.getOptionDisplayString(option);
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable throwable) {
            // Rethrows the expiry Throwable, or any failure from reading the settings, without
            // wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
