// Stand-in for the game's ToggleSource: only the members the sources use.
package unnamed;

public class ToggleSource {
    public boolean locked;

    public boolean active;

    public boolean hidden;

    public boolean enabled;

    public float offsetX() {
        return 0;
    }

    public float offsetY() {
        return 0;
    }
}
