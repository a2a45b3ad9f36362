// Stand-in for the game's SelectionListener: only the members the sources use.
package unnamed;

public class SelectionListener extends Owner {
    public void onSelect(UuidHolder p0) {
    }
}
