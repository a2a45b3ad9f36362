// Stand-in for the game's MapTrackerState: only the members the sources use.
package unnamed;

public class MapTrackerState {
    public boolean isSpectator() {
        return false;
    }

    public SpectatorState spectatorState() {
        return null;
    }

    public boolean hasTeam() {
        return false;
    }

    public Team team() {
        return null;
    }

    public Object id() {
        return null;
    }
}
