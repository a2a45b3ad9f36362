// Stand-in for the game's Tabs: only the members the sources use.
package unnamed;

public class Tabs {
    public static int indexOf(EfficiencyEnchant p0) {
        return 0;
    }

    public static Object blue;
}
