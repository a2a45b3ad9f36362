// Stand-in for the game's BlockList: only the members the sources use.
package unnamed;

public class BlockList {
    public static DecorBlock decorBlock;

    public static GroundBlock groundBlock;
}
