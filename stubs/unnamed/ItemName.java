// Stand-in for the game's ItemName: only the members the sources use.
package unnamed;

public class ItemName {
    public ItemName(String p0) {
    }

    public ItemName(String p0, ItemName p1) {
    }
}
