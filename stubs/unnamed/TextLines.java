// Stand-in for the game's TextLines: only the members the sources use.
package unnamed;

import java.util.List;

public class TextLines {
    public static TextLines fromPage(BookPage page) {
        return null;
    }

    public Style getStyle() {
        return null;
    }

    public List wrap(ChatGui p0, boolean p1) {
        return null;
    }
}
