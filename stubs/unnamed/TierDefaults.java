// Stand-in for the game's TierDefaults: only the members the sources use.
package unnamed;

public class TierDefaults {
    public static TierDefaults DEFAULT_TIER;
}
