// Stand-in for the game's NearbyCounter: only the members the sources use.
package unnamed;

public class NearbyCounter {
    public static int countNearby(AbstractInventory p0) {
        return 0;
    }
}
