// Stand-in for the game's EnchantUtil: only the members the sources use.
package unnamed;

import java.util.List;

public class EnchantUtil {
    public static List loadEnchantments(int i1, boolean p1) {
        return null;
    }

    public static int colorFor(int m, boolean p1) {
        return 0;
    }

    public static String typeName(int p0) {
        return null;
    }
}
