// Stand-in for the game's MenuButton: only the members the sources use.
package unnamed;

public class MenuButton {
    public boolean enabled;

    public int id;

    public MenuButton(int p0, int p1, int p2, String p3) {
    }

    public MenuButton() {
    }
}
