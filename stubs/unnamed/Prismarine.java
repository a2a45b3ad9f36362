// Stand-in for the game's Prismarine: only the members the sources use.
package unnamed;

public class Prismarine {
    public static Prismarine VARIANT;
}
