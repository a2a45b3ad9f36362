// Stand-in for the game's BlockPortal: only the members the sources use.
package unnamed;

public class BlockPortal {
    public static BlockPortal AXIS;
}
