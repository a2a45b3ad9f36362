// Stand-in for the game's ScrollButton: only the members the sources use.
package unnamed;

public class ScrollButton extends ScrollItem {
    public ScrollButton(ScrollMenu p0, ButtonData buttonResult, int index) {
    }
}
