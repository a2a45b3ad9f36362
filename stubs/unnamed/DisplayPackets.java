// Stand-in for the game's DisplayPackets: only the members the sources use.
package unnamed;

import java.util.Iterator;

public class DisplayPackets {
    public Iterator iterator() {
        return null;
    }
}
