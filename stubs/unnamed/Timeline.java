// Stand-in for the game's Timeline: only the members the sources use.
package unnamed;

public class Timeline {
    public DataTag save() {
        return null;
    }

    public void load(DataTag p0) {
    }
}
