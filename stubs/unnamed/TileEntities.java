// Stand-in for the game's TileEntities: only the members the sources use.
package unnamed;

public class TileEntities {
    public static TileEntity PATTERN_ENTITY;
}
