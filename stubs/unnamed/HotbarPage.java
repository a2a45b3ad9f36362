// Stand-in for the game's HotbarPage: only the members the sources use.
package unnamed;

public class HotbarPage {
    public int getSelectedSlot() {
        return 0;
    }

    public MenuItem getItem(int i) {
        return null;
    }
}
