// Stand-in for the game's BasicEntry: only the members the sources use.
package unnamed;

public class BasicEntry {
    public BasicEntry(String p0, ItemName p1) {
    }

    public BasicEntry setOptional() {
        return null;
    }

    public RegistryEntry register() {
        return null;
    }

    public BasicEntry(String p0, ItemName p1, Object distanceUnit) {
    }
}
