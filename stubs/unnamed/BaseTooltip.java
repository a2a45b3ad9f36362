// Stand-in for the game's BaseTooltip: only the members the sources use.
package unnamed;

import java.util.List;

public class BaseTooltip {
    public int getColor(ItemHolder holder, int type) {
        return 0;
    }

    public void appendTooltip(ItemHolder item, TooltipContext context, List lines, boolean advanced) {
    }
}
