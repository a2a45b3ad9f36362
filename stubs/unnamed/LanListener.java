// Stand-in for the game's LanListener: only the members the sources use.
package unnamed;

public class LanListener {
    public void addClientStat(String p0, Object p1) {
    }
}
