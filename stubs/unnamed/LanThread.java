// Stand-in for the game's LanThread: only the members the sources use.
package unnamed;

public class LanThread {
    public void start() {
    }

    public void interrupt() {
    }

    public LanThread(Object p0, String p1) {
    }
}
