// Stand-in for the game's MenuState: only the members the sources use.
package unnamed;

import java.util.List;

public class MenuState {
    public MenuState(Provider provider, List p1, int selected) {
    }
}
