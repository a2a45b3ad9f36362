// Stand-in for the game's LanWorld: only the members the sources use.
package unnamed;

public class LanWorld {
    public WorldInfo loadWorldInfo() {
        return null;
    }
}
