// Stand-in for the game's ItemModels: only the members the sources use.
package unnamed;

public class ItemModels {
    public static Object getLocation(Item item) {
        return null;
    }
}
