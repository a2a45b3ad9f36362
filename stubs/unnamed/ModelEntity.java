// Stand-in for the game's ModelEntity: only the members the sources use.
package unnamed;

public class ModelEntity extends ModelEntry {
    public int idHash;

    public UniqueId uniqueId() {
        return null;
    }

    public Object position;

    public Object sample;

    public Object position() {
        return null;
    }
}
