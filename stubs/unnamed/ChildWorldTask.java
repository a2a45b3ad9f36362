// Stand-in for the game's ChildWorldTask: only the members the sources use.
package unnamed;

public class ChildWorldTask {
    public Object init() {
        return null;
    }

    public ChildWorldTask(LanIntegratedServer p0, LanWorld localSavesAdapter, int dimensionId, WorldHolder worldHolderImpl1, Object profiler) {
    }
}
