// Stand-in for the game's TileEntitySign: only the members the sources use.
package unnamed;

public class TileEntitySign extends TileEntity {
    public TextComponent[] lines;

    public int selected;

    public Block getBlockType() {
        return null;
    }

    public int getBlockMetadata() {
        return 0;
    }
}
