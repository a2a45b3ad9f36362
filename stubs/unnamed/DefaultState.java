// Stand-in for the game's DefaultState: only the members the sources use.
package unnamed;

public class DefaultState extends BlockState {
    public BlockState withProperty(DirectionProperty p0, Direction p1) {
        return null;
    }

    public BlockState withProperty(PropertyDirection p0, Facing enumfacing) {
        return null;
    }

    public BlockState withProperty(PropertyInteger p0, int meta) {
        return null;
    }

    public BlockState withProperty(PropertyInteger p0, Integer p1) {
        return null;
    }

    public BlockState withProperty(PropertyEnum getLabelSize, Direction direction) {
        return null;
    }

    public BlockState withProperty(IntProperty p0, int n) {
        return null;
    }

    public BlockState withProperty(BooleanProperty p0, boolean p1) {
        return null;
    }

    public BlockState withProperty(PropertyEnum stateKey, Facing p1) {
        return null;
    }

    public BlockState withProperty(WarnMessageStrings p0, Integer p1) {
        return null;
    }

    public BlockState with(IntegerProperty p0, int power) {
        return null;
    }

    public BlockState withProperty(PropertyEnum p0, int p1) {
        return null;
    }

    public BlockState withProperty(HideUtil p0, int p1) {
        return null;
    }

    public DefaultState withProperty(FlowerType p0, FlowerType.DirtType p1) {
        return null;
    }

    public DefaultState withProperty(DirectionProperty p0, int p1) {
        return null;
    }

    public BlockState withProperty(PropertyFactory p0, int p1) {
        return null;
    }

    public BlockState withProperty(WireBlock p0, int level) {
        return null;
    }

    public BlockState withProperty(FeatureTypes p0, FeatureTypes.EnumType p1) {
        return null;
    }

    public BlockState withProperty(DirtBlock p0, DirtBlock.DirtType p1) {
        return null;
    }

    public DefaultState withProperty(BlockDoublePlant p0, boolean p1) {
        return null;
    }

    public DefaultState withProperty(BlockDirt p0, BlockDirt.DirtType p1) {
        return null;
    }

    public BlockState withProperty(BlockSand p0, BlockSand.EnumType p1) {
        return null;
    }

    public DefaultState withProperty(PropertyDirection p0, int p1) {
        return null;
    }

    public BlockState withProperty(AbstractBlock p0, int p1) {
        return null;
    }

    public BlockState withProperty(AbstractBlock p0, Facing p1) {
        return null;
    }

    public BlockState withProperty(BaseBlock p0, Object p1) {
        return null;
    }

    public BlockState withProperty(StandingSignBlock p0, int i) {
        return null;
    }

    public BlockState withProperty(WallSignBlock p0, Facing face) {
        return null;
    }

    public IBlockState withProperty(BlockPortal p0, Object p1) {
        return null;
    }

    public DefaultState withProperty(BlockProperties p0, boolean p1) {
        return null;
    }

    public BlockState withProperty(TntBlock p0, boolean p1) {
        return null;
    }

    public DefaultState withProperty(SkullBlock p0, Facing p1) {
        return null;
    }

    public DefaultState withProperty(CommandBlock p0, boolean p1) {
        return null;
    }

    public BlockState withProperty(IntegerProperty p0, int p1) {
        return null;
    }

    public DefaultState withProperty(BlockDoublePlant p0, EnumFacing enumfacing1) {
        return null;
    }

    public IBlockState withProperty(BlockDoublePlant p0, BlockDoublePlant.EnumPartType p1) {
        return null;
    }

    public BlockState withProperty(BlockProperties p0, BlockProperties.EnumType a_type) {
        return null;
    }
}
