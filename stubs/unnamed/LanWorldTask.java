// Stand-in for the game's LanWorldTask: only the members the sources use.
package unnamed;

public class LanWorldTask {
    public static WorldSettings DEFAULT;

    public Object init() {
        return null;
    }

    public LanWorldTask(LanIntegratedServer p0, LanWorld localSavesAdapter, WorldInfo info, int p3, Object profiler) {
    }
}
