// Stand-in for the game's StandingSignBlock: only the members the sources use.
package unnamed;

public class StandingSignBlock {
    public static StandingSignBlock OPAQUE;
}
