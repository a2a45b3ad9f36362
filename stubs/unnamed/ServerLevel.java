// Stand-in for the game's ServerLevel: only the members the sources use.
package unnamed;

public class ServerLevel extends Level {
    public void submit(BeaconBlockUpdateTask p0) {
    }
}
