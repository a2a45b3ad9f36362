// Stand-in for the game's WorkerColony: only the members the sources use.
package unnamed;

public class WorkerColony {
    public void setBusy(boolean p0) {
    }
}
