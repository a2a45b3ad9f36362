// Stand-in for the game's Powers: only the members the sources use.
package unnamed;

public class Powers {
    public static PowerType[][] TIER_EFFECTS;
}
