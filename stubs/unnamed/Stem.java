// Stand-in for the game's Stem: only the members the sources use.
package unnamed;

public class Stem {
    public static Dirt FACING;

    public static Stem AGE;
}
