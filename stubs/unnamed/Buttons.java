// Stand-in for the game's Buttons: only the members the sources use.
package unnamed;

public class Buttons {
    public void clear() {
    }

    public void add(Button p0) {
    }

    public void add(OptionSlider p0) {
    }

    public void add(OptionButton button) {
    }

    public void add(ToggleButton toggleButton) {
    }

    public void add(OptionToggleButton p0) {
    }

    public Button get(int index) {
        return null;
    }

    public void add(TextButton p0) {
    }
}
