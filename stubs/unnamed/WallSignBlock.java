// Stand-in for the game's WallSignBlock: only the members the sources use.
package unnamed;

public class WallSignBlock {
    public static WallSignBlock OPAQUE;
}
