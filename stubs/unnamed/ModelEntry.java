// Stand-in for the game's ModelEntry: only the members the sources use.
package unnamed;

public class ModelEntry {
    public ModelEntry(int attachPart, float modelScale, ModelBuilder builder) {
    }

    public ModelEntry() {
    }

    public Object id() {
        return null;
    }
}
