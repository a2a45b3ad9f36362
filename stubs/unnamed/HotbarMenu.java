// Stand-in for the game's HotbarMenu: only the members the sources use.
package unnamed;

public class HotbarMenu {
    public HotbarMenu(HotbarRenderer p0) {
    }

    public static MenuItem EMPTY;

    public int getSelectedIndex() {
        return 0;
    }

    public MenuItem getItemAt(int target) {
        return null;
    }

    public void select(int target) {
    }

    public void close() {
    }

    public HotbarPage getPage() {
        return null;
    }

    public MenuItem getSelectedItem() {
        return null;
    }

    public Category getCategory() {
        return null;
    }
}
