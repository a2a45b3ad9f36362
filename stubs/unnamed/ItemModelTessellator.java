// Stand-in for the game's ItemModelTessellator: only the members the sources use.
package unnamed;

public class ItemModelTessellator {
    public static void enableItemLighting() {
    }

    public static void disableItemLighting() {
    }
}
