// Stand-in for the game's WorldTaskImpl: only the members the sources use.
package unnamed;

public class WorldTaskImpl {
    public Object init() {
        return null;
    }

    public WorldTaskImpl(LanIntegratedServer p0, LanWorld localSavesAdapter, WorldInfo info, int p3, Object profiler) {
    }
}
