// Stand-in for the game's BlockEntityRenderer: only the members the sources use.
package unnamed;

public class BlockEntityRenderer {
    public void render(BlockEntity entity, double x, double y, double z, float tickDelta, int overlay) {
    }

    public ModelShapes getModelShapes() {
        return null;
    }

    public ModelRenderer getModelRenderer() {
        return null;
    }

    public Renderable createBlockEntity(World worldIn, int meta) {
        return null;
    }

    public int getRenderType() {
        return 0;
    }

    public boolean onActivated(World worldIn, BlockPos pos, BlockState state, Player player, Direction facing, float hitX, float hitY, float hitZ) {
        return false;
    }

    public void onNeighborChanged(World worldIn, BlockPos pos, BlockState state, Block blockIn) {
    }

    public boolean onBlockEvent(World world, BlockPos pos, BlockState state, int create, int pitch) {
        return false;
    }

    public void onClicked(World worldIn, BlockPos pos, Player player) {
    }

    public void setCreativeTab(CreativeTabs p0) {
    }

    public BlockEntityRenderer(Material p0) {
    }

    public boolean hasModel(Object p0, int p1) {
        return false;
    }

    public BlockEntityRenderer() {
    }
}
