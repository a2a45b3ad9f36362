// Stand-in for the game's Scheduler: only the members the sources use.
package unnamed;

public class Scheduler {
    public void schedule(Object p0, float p1) {
    }
}
