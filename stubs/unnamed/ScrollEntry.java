// Stand-in for the game's ScrollEntry: only the members the sources use.
package unnamed;

public class ScrollEntry extends ScrollItem {
    public ScrollEntry(ScrollMenu p0, ItemData itemResult, int index) {
    }
}
