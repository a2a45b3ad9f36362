// Stand-in for the game's Lighting: only the members the sources use.
package unnamed;

public class Lighting {
    public static void enable() {
    }

    public static void disable() {
    }

    public static void enableItemLighting() {
    }

    public static void disableItemLighting() {
    }
}
