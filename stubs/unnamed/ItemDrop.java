// Stand-in for the game's ItemDrop: only the members the sources use.
package unnamed;

public class ItemDrop {
    public static ItemDrop create(Block p0) {
        return null;
    }
}
