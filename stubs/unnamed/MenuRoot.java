// Stand-in for the game's MenuRoot: only the members the sources use.
package unnamed;

import java.util.List;

public class MenuRoot {
    public Style style;

    public List<ScrollMenu> items;
}
