// Stand-in for the game's AbstractBlock: only the members the sources use.
package unnamed;

public class AbstractBlock {
    public net.minecraft.client.Minecraft mc;

    public StateManager stateManager;

    public int authFailureReason;

    public boolean onUse(ItemStack stack, Player player, World world, BlockPos pos, Direction side, float hitX, float hitY, float hitZ) {
        return false;
    }

    public BlockState getStateFromMeta(int a) {
        return null;
    }

    public DefaultState getDefaultState() {
        return null;
    }

    public void onBlockAdded(World world, BlockPos pos, BlockState state) {
    }

    public void setTicking(boolean p0) {
    }

    public StateBuilder createStateBuilder() {
        return null;
    }

    public boolean canPlaceAt(World world, BlockPos pos) {
        return false;
    }

    public int getMetaFromState(BlockState state) {
        return 0;
    }

    public BlockState getPlacementState(World world, BlockPos pos, Direction facing, float hitX, float hitY, float hitZ, int meta, LivingEntity placer) {
        return null;
    }

    public PlateState onTick(PlateState in, World world, Player player) {
        return null;
    }

    public HitResult raycast(World world, Player player, boolean isNone) {
        return null;
    }

    public static int getRegistryIndex(PressurePlate p0) {
        return 0;
    }

    public static AbstractBlock POWERED;

    public AbstractBlock(BlockSettings p0) {
    }

    public void init(ItemGroupBase p0) {
    }

    public void checkLicense(License p0) {
    }

    public void setBlockEntityType(TileEntity p0) {
    }

    public AbstractBlock() {
    }

    public void setDefaultState(FirstState p0) {
    }
}
