// Stand-in for the game's ListModel: only the members the sources use.
package unnamed;

import java.util.List;

public class ListModel {
    public int getTitle() {
        return 0;
    }

    public List<String> getItems() {
        return null;
    }

    public String getSelected() {
        return null;
    }
}
