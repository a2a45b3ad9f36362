// Stand-in for the game's Sapling: only the members the sources use.
package unnamed;

public class Sapling {
    public static Sapling TYPE;
}
