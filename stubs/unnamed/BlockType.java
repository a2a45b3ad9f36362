// Stand-in for the game's BlockType: only the members the sources use.
package unnamed;

public class BlockType extends Block {
    public static class EnumFlowerType extends FlowerBlock.EnumFlowerType {
        public FlowerBlock.EnumFlowerColor getBlockType() {
            return null;
        }

        public static BlockType.EnumFlowerType DANDELION;
    }

    public static class EnumType {
        public static Blue blue;

        public static BlockType.EnumType DEFAULT_KEY;

        public Object toBlockState() {
            return null;
        }
    }

    public static BlockType STATE_1;

    public static BlockType STATE_2;

    public static BlockType STATE_3;

    public static BlockType STATE_4;

    public String name;

    public BlockLayer getMaterial() {
        return null;
    }

    public static int getIdFromBlockState(BlockState blockState) {
        return 0;
    }

    public boolean canPlaceBlockAt(World world, BlockPos blockPos) {
        return false;
    }

    public boolean isFullCube() {
        return false;
    }

    public String getDisplayName() {
        return null;
    }

    public StateDefinition getStateDefinition() {
        return null;
    }

    public TargetClass getTargetClass() {
        return null;
    }

    public boolean isHidden() {
        return false;
    }

    public int buildTask() {
        return 0;
    }

    public Opacity getOpacity() {
        return null;
    }

    public BlockState getParticleState(BlockState state, World world, BlockPos pos) {
        return null;
    }

    public int getColor() {
        return 0;
    }

    public void tick(TrackedWorld p0, BoxGrid grid, BlockState state, java.util.Random random) {
    }

    public void dropBlockAsItem(World world, BlockPos blockpos, BlockState state, int p3) {
    }

    public static int getIdFromBlock(BlockType p0) {
        return 0;
    }

    public boolean isOccluding() {
        return false;
    }

    public BlockType getBlockType() {
        return null;
    }

    public BlockState getActualState(BlockState iblockstate, World p1, BlockPos blockpos) {
        return null;
    }

    public int getLightValue(BlockState state) {
        return 0;
    }

    public boolean isAir() {
        return false;
    }

    public BoundingBox getCollisionBox(Level world, World pos, BlockState state) {
        return null;
    }

    public void receiveBlockEvent(Level world, World pos, BlockState iblockstate, int p3) {
    }

    public Shape getShape() {
        return null;
    }

    public static BlockType STATE_BASE;

    public static BlockState getStateById(int p0) {
        return null;
    }

    public Object getCount(IconState state) {
        return null;
    }

    public Object createEntry() {
        return null;
    }

    public Object getStateFromVariant(int p0) {
        return null;
    }

    public int getRenderColor(Object p0) {
        return 0;
    }

    public RenderType getRenderType() {
        return null;
    }

    public int getMetaFor(BlockState blockState) {
        return 0;
    }
}
