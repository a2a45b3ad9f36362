// Stand-in for the game's Layout: only the members the sources use.
package unnamed;

import java.util.List;

public class Layout {
    public boolean hovered;

    public List<ItemData> rows;

    public List<ButtonData> columns;

    public List<LabelData> cells;

    public static int widthOf(Widget button) {
        return 0;
    }

    public static int heightOf(Widget button) {
        return 0;
    }

    public void reset() {
    }

    public String title;
}
