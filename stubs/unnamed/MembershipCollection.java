// Stand-in for the game's MembershipCollection: only the members the sources use.
package unnamed;

import java.util.Iterator;

public class MembershipCollection {
    public Iterator iterator() {
        return null;
    }
}
