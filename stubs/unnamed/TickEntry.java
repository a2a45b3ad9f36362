// Stand-in for the game's TickEntry: only the members the sources use.
package unnamed;

public class TickEntry {
    public Name name;

    public long time;

    public int priority;

    public Object getGroup() {
        return null;
    }
}
