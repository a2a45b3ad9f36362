// Stand-in for the game's SelectedPacks: only the members the sources use.
package unnamed;

public class SelectedPacks {
    public void clear() {
    }

    public void add(Object p0) {
    }
}
