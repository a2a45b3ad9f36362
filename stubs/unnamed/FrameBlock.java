// Stand-in for the game's FrameBlock: only the members the sources use.
package unnamed;

public class FrameBlock {
    public static FrameBlock POWERED;

    public static FrameBlock FACING;
}
