// Stand-in for the game's BlockStateProperties: only the members the sources use.
package unnamed;

public class BlockStateProperties {
    public static class DirtType {
        public static BlockStateProperties.DirtType PODZOL;
    }

    public static EnumProperty FACING;

    public static BlockStateProperties VARIANT;
}
