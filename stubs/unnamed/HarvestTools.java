// Stand-in for the game's HarvestTools: only the members the sources use.
package unnamed;

public class HarvestTools {
    public static boolean canHarvestWith(Player player) {
        return false;
    }

    public static int getFortune(Player player) {
        return 0;
    }
}
