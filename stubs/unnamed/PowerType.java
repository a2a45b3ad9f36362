// Stand-in for the game's PowerType: only the members the sources use.
package unnamed;

public class PowerType {
    public static PowerType[] POWER_TYPES;

    public static PowerType NONE;

    public int tier;

    public int getSlot() {
        return 0;
    }

    public String getName() {
        return null;
    }
}
