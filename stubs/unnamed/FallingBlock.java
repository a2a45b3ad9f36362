// Stand-in for the game's FallingBlock: only the members the sources use.
package unnamed;

import java.util.List;

public class FallingBlock extends Block {
    public BaseState baseState;

    public void setHardness(int p0) {
    }

    public void onBlockAdded(FallingBlockEntity fallingBlock) {
    }

    public boolean isFullBlock() {
        return false;
    }

    public boolean json(World world, BlockPos pos, BlockState state, Player placer, Direction facing, float hitX, float hitY, float hitZ) {
        return false;
    }

    public boolean canPlaceBlockAt(BlockAccess world, BlockPos pos, Direction side) {
        return false;
    }

    public BlockStateContainer createBlockState() {
        return null;
    }

    public boolean isFullCube() {
        return false;
    }

    public BlockState getActualState(BlockState state) {
        return null;
    }

    public DefaultState getDefaultState() {
        return null;
    }

    public BlockState getStateForPlacement(World world, BlockPos pos, Direction facing, float hitX, float hitY, float hitZ, int meta, LivingEntity placer) {
        return null;
    }

    public int getMetaFromState(BlockState state) {
        return 0;
    }

    public BlockState getStateFromMeta(int meta) {
        return null;
    }

    public void onBreak(World world, BlockPos pos) {
    }

    public void addCollisionBoxes(BlockAccess world, BlockPos pos) {
    }

    public void setBlockBounds(float p0, float p1, float p2, float p3, float p4, float p5) {
    }

    public int damageDropped(BlockState state) {
        return 0;
    }

    public Item getDroppedItem(BlockState state, java.util.Random random, int fortune) {
        return null;
    }

    public void getSubBlocks(Item item, Block.SoundType tab, List list) {
    }

    public void onLanded(World world, EntityPosition entityPosition) {
    }

    public FallingBlock(Material p0) {
    }

    public void setDefaultState(BlockState p0) {
    }

    public FallingBlock() {
    }

    public void setSoundType(Block.SoundType p0) {
    }

    public static boolean canFallThrough(World world, Object p1) {
        return false;
    }
}
