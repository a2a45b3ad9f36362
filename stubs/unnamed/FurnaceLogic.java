// Stand-in for the game's FurnaceLogic: only the members the sources use.
package unnamed;

public class FurnaceLogic {
    public static boolean hasBurnTime(FurnaceInventory furnaceInventory) {
        return false;
    }
}
