// Stand-in for the game's ActivePotionEffects: only the members the sources use.
package unnamed;

import java.util.Iterator;

public class ActivePotionEffects {
    public Iterator iterator() {
        return null;
    }
}
