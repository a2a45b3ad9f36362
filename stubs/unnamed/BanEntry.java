// Stand-in for the game's BanEntry: only the members the sources use.
package unnamed;

import java.util.Date;

public class BanEntry {
    public String getBanReason() {
        return null;
    }

    public Object getBanEndDate() {
        return null;
    }

    public BanEntry(Object p0, Date p1, String p2, Date p3, String p4) {
    }
}
