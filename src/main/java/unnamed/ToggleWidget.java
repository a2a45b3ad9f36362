/*
 * Draws one row holding a checkbox's label and changes the checkbox from the keyboard. One key
 * code flips toggled while the row is hovered. A second key code flips the checkbox only while
 * toggled is set. Drawing happens only while the parent screen is visible, and the base class
 * handles both events afterwards.
 */
package unnamed;

import java.util.Date;

public class ToggleWidget extends Widget {
    public Checkbox checkbox;

    public ToggleWidget(Screen parent, Checkbox checkbox, int row) {
        try {
            this.screen = parent;
            this.checkbox = checkbox;
            // The row takes its width from the screen's layout value when it is built.
            this.width = screen.layout;
            this.row = row;
            // Refuses to run once the build's expiry date has passed
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onKeyPressed(KeyInput keyEvent) {
        // Both checks run on the same event, in this order.
        if (keyEvent.getKeyCode() == 28 && this.hovered) this.toggled = !this.toggled;
        // With toggled false, this key leaves the checkbox unchanged.
        if (keyEvent.getKeyCode() == 205 && this.toggled) this.checkbox.setChecked(!this.checkbox.isChecked());

        super.onKeyPressed(keyEvent);
    }

    @Override
    public void onRender(RenderContext context) {
        if (this.screen.visible) {
            // Hovering picks the theme colour for the panel; otherwise a fixed colour is used.
            Renderer.drawPanel(left, top, width, height, this.hovered ? this.screen.theme.getColor().getRGB() : -1255791066, -16777216, 1.0);
            // Checked boxes draw their label in a different colour from unchecked ones.
            ClientUi.getUi().font.drawString(getLabel(this.checkbox.getLabel()), left + 2.0f, top + 3.5f, this.checkbox.isChecked() ? -6447715 : -1);
        }
        // Called even when the screen is hidden, so the base rendering still runs.
        super.onRender(context);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
