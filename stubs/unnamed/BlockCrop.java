// Stand-in for the game's BlockCrop: only the members the sources use.
package unnamed;

public class BlockCrop extends BlockStateContainer {
    public BlockCrop(CropBlock p0, WarnMessageStrings p1) {
    }
}
