// Stand-in for the game's WorldRegistry: only the members the sources use.
package unnamed;

public class WorldRegistry {
    public void setWorld(TrackedWorld p0) {
    }
}
