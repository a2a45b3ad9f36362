// Stand-in for the game's MenuItem: only the members the sources use.
package unnamed;

public class MenuItem {
    public DisplayName getDisplayName() {
        return null;
    }

    public boolean isEnabled() {
        return false;
    }

    public void render(float pass, int a) {
    }
}
