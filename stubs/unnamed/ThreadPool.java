// Stand-in for the game's ThreadPool: only the members the sources use.
package unnamed;

public class ThreadPool {
    public void queueTask(RegionChunkLoader p0) {
    }
}
