// Stand-in for the game's FishingHook: only the members the sources use.
package unnamed;

public class FishingHook {
    public static Object getFishableItems() {
        return null;
    }
}
