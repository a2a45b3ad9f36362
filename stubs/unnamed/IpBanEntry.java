// Stand-in for the game's IpBanEntry: only the members the sources use.
package unnamed;

public class IpBanEntry {
    public String getBanReason() {
        return null;
    }

    public Object getBanEndDate() {
        return null;
    }
}
