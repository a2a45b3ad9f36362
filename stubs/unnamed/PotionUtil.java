// Stand-in for the game's PotionUtil: only the members the sources use.
package unnamed;

public class PotionUtil {
    public static boolean isEmptyPotion(int z) {
        return false;
    }
}
