package unnamed;

import java.awt.Color;

// The colour that the add-on's screens and overlay are drawn in.
public class Theme {
    private final Color color;

    public Theme(Color color) {
        this.color = color;
    }

    public Color getColor() {
        return this.color;
    }
}
