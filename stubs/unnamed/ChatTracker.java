// Stand-in for the game's ChatTracker: only the members the sources use.
package unnamed;

public class ChatTracker {
    public void put(int p0, Object p1) {
    }

    public Object get(int p0) {
        return null;
    }
}
