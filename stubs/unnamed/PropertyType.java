// Stand-in for the game's PropertyType: only the members the sources use.
package unnamed;

public class PropertyType {
    public String getName() {
        return null;
    }

    public Items getItems() {
        return null;
    }

    public Type getType() {
        return null;
    }
}
