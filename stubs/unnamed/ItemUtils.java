// Stand-in for the game's ItemUtils: only the members the sources use.
package unnamed;

public class ItemUtils {
    public static Item getMeta(Item p0) {
        return null;
    }
}
