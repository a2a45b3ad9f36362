// Stand-in for the game's WorldHolder: only the members the sources use.
package unnamed;

public class WorldHolder extends WorldServer {
    public WorldInfo getWorldInfo() {
        return null;
    }

    public void initialize(WorldSettings worldSettings) {
    }

    public void addEventListener(WorldTaskListener p0) {
    }
}
