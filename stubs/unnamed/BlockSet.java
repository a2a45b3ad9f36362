// Stand-in for the game's BlockSet: only the members the sources use.
package unnamed;

public class BlockSet {
    public static BlockSet DEFAULT_SET;
}
