// Stand-in for the game's ConfigUtil: only the members the sources use.
package unnamed;

public class ConfigUtil {
    public static int BASE_INDEX;

    public static void setCount(int maxCount) {
    }

    public static int findIndex(int maxCount, String s) {
        return 0;
    }

    public static int lookupIndex(int maxCount, String s2) {
        return 0;
    }

    public static int findIndex(int maxCount, CharSequence p1) {
        return 0;
    }

    public static void setIndex(int p0, int i) {
    }
}
