// Stand-in for the game's TrackerState: only the members the sources use.
package unnamed;

public class TrackerState {
    public boolean contains(MapTrackerState state) {
        return false;
    }
}
