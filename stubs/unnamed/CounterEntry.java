// Stand-in for the game's CounterEntry: only the members the sources use.
package unnamed;

public class CounterEntry {
    public void setIndex(int p0) {
    }

    public void setTarget(JsonHolder j) {
    }

    public Target getTarget() {
        return null;
    }

    public Object getIndex() {
        return null;
    }
}
