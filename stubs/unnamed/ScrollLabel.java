// Stand-in for the game's ScrollLabel: only the members the sources use.
package unnamed;

public class ScrollLabel extends ScrollItem {
    public ScrollLabel(ScrollMenu p0, LabelData labelResult, int index) {
    }
}
