package unnamed;

// The bar inside a SettingSlider: a Rect that the mouse can hover.
public class Slider extends Rect {
    public Slider(float x, float y, float width, float height) {
        super(x, y, width, height);
    }

    public boolean isHovered(int mouseX, int mouseY) {
        return contains(mouseX, mouseY);
    }
}
