// Stand-in for the game's EntitySelector: only the members the sources use.
package unnamed;

public class EntitySelector {
    public void writeToNbt(NbtTag actual) {
    }

    public UniqueId getUniqueId() {
        return null;
    }
}
