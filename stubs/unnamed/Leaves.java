// Stand-in for the game's Leaves: only the members the sources use.
package unnamed;

public class Leaves {
    public static Leaves CHECK_DECAY;

    public static Leaves DECAYABLE;
}
