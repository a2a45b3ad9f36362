// Stand-in for the game's ItemLighting: only the members the sources use.
package unnamed;

public class ItemLighting {
    public static void disable() {
    }

    public static void enable() {
    }

    public static void pushMatrix() {
    }

    public static void popMatrix() {
    }
}
