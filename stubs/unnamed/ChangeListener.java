// Stand-in for the game's ChangeListener: only the members the sources use.
package unnamed;

public class ChangeListener {
    public void onEntryChanged(int p0) {
    }
}
