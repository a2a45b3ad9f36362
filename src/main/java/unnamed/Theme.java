package unnamed;

import java.awt.Color;

// The colour that the add-on's screens and overlay are drawn in, the colours of a control's other states, and their font.
public class Theme {
    private Color color;
    private Color hover;
    private Color focus;
    private Color disabled;
    public FontRenderer font;

    public Theme(Color color) {
        this.color = color;
    }

    // The add-on's one theme.
    public static Theme getResources() {
        return Client.getInstance().getTheme();
    }

    public Color getColor() {
        return this.color;
    }

    public Theme getColors() {
        return this;
    }

    public void applyDefault(Color color) {
        this.color = color;
    }

    public void applyHover(Color color) {
        this.hover = color;
    }

    public void applyFocus(Color color) {
        this.focus = color;
    }

    public void applyDisabled(Color color) {
        this.disabled = color;
    }
}
