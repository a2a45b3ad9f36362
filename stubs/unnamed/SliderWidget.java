// Stand-in for the game's SliderWidget: only the members the sources use.
package unnamed;

public class SliderWidget extends GuiButton {
    public interface FormatHelper {
    }

    public void setValue(float minValue, boolean p1) {
    }

    public float getSliderValue() {
        return 0;
    }

    public void setSliderValue(float nextVal) {
    }
}
