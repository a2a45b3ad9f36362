// Stand-in for the game's StatsListener: only the members the sources use.
package unnamed;

public class StatsListener {
    public Object getUniqueId() {
        return null;
    }
}
