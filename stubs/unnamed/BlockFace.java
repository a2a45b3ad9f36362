// Stand-in for the game's BlockFace: only the members the sources use.
package unnamed;

public class BlockFace {
    public UvRotation uvRotation;

    public Object rotation;
}
