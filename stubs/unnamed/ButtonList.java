// Stand-in for the game's ButtonList: only the members the sources use.
package unnamed;

import java.util.Iterator;

public class ButtonList extends java.util.ArrayList {
    public void clear() {
    }

    public void add(ActionButton p0) {
    }

    public void add(OptionSlider p0) {
    }

    public void add(GuiButton p0) {
    }

    public void add(Button p0) {
    }

    public void add(ScreenButton p0) {
    }

    public void add(MerchantScreen.MerchantButton p0) {
    }

    public Iterator iterator() {
        return null;
    }

    public void add(OptionButton p0) {
    }

    public Object get(int p0) {
        return null;
    }

    public void add(OptionCycleButton p0) {
    }
}
