// Stand-in for the game's BlockBase: only the members the sources use.
package unnamed;

import java.util.List;

public class BlockBase {
    public boolean initialized;

    public BlockState blockState;

    public Key key;

    public boolean rules;

    public BlockBase(BlockMaterial material) {
    }

    public void onPlaced(GameWorld world, BlockPosition blockPosition, BlockState blockState) {
    }

    public boolean canPlaceAt(GameWorld world, BlockPosition blockPosition, BlockState blockState, int stacks, int random) {
        return false;
    }

    public int getTickDelay() {
        return 0;
    }

    public ItemStack onHit(ItemStack itemStack, World world, BlockPos blockPos) {
        return null;
    }

    public HitResult raycast(World world, BlockPos blockPos, boolean p2) {
        return null;
    }

    public static int locate(ArrowDamageHandler p0) {
        return 0;
    }

    public StateDefinition createBlockState() {
        return null;
    }

    public int getMetaFromState(BlockState block_state) {
        return 0;
    }

    public void getSubBlocks(Item item, ItemStack itemStack, List list) {
    }

    public ItemEntry createStackedBlock(BlockState block_state) {
        return null;
    }

    public BlockState getStateFromMeta(int n) {
        return null;
    }

    public DefaultState getDefaultState() {
        return null;
    }

    public int damageDropped(BlockState block_state) {
        return 0;
    }

    public void onTick() {
    }

    public BlockBase() {
    }

    public static BlockBase AXIS_PROPERTY;

    public BlockBase(Object p0, int p1, int p2, Key p3) {
    }

    public void register(Object toolEntry) {
    }

    public void setDefaultState(BaseState p0) {
    }
}
