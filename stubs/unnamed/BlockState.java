// Stand-in for the game's BlockState: only the members the sources use.
package unnamed;

public class BlockState extends IBlockState {
    public BlockState() {
    }

    public BlockType getBlock() {
        return null;
    }

    public BlockState with(IntegerProperty p0, int power) {
        return null;
    }

    public Direction getValue(DirectionProperty p0) {
        return null;
    }

    public Comparable getValue(PropertyEnum getLabelSize) {
        return null;
    }

    public BlockState withProperty(IntProperty p0, int p1) {
        return null;
    }

    public boolean getValue(BooleanProperty p0) {
        return false;
    }

    public BlockState withProperty(BooleanProperty p0, boolean p1) {
        return null;
    }

    public BlockState withProperty(PropertyEnum stateKey, Facing facing) {
        return null;
    }

    public BlockState withProperty(PropertyBool p0, boolean p1) {
        return null;
    }

    public BlockState withProperty(IntegerProperty p0, int p1) {
        return null;
    }

    public Comparable getValue(Property p0) {
        return null;
    }

    public Properties getProperties() {
        return null;
    }

    public Material getMaterial() {
        return null;
    }

    public int getRenderType() {
        return 0;
    }

    public static int encodeId(BlockState block) {
        return 0;
    }

    public int encodeMeta() {
        return 0;
    }

    public int encodeLight(BlockEntity entity) {
        return 0;
    }

    public BlockState withProperty(DirectionProperty p0, Direction direction) {
        return null;
    }

    public <T extends Comparable> T getValue(PropertyDirection p0) {
        return null;
    }

    public BlockState withProperty(PropertyEnum getLabelSize, Direction p1) {
        return null;
    }

    public BaseState getBaseState() {
        return null;
    }

    public FirstState firstState() {
        return null;
    }

    public Comparable getValue(IntProperty p0) {
        return null;
    }

    public Comparable getValue(PropertyBool p0) {
        return null;
    }

    public BlockState withProperty(PropertyDirection p0, Facing p1) {
        return null;
    }

    public Comparable getValue(WarnMessageStrings p0) {
        return null;
    }

    public BlockState withProperty(WarnMessageStrings p0, int p1) {
        return null;
    }

    public Comparable getValue(EnumProperty p0) {
        return null;
    }

    public <T extends Comparable> T getValue(PropertyFactory p0) {
        return null;
    }

    public Block getState() {
        return null;
    }

    public boolean isAir() {
        return false;
    }

    public float slipperiness;

    public Object get(IntegerProperty p0) {
        return null;
    }

    public Object get(StainedGlassBlock p0) {
        return null;
    }

    public Object get(StainedGlassPaneBlock p0) {
        return null;
    }

    public Integer getValue(BlockProperties p0) {
        return null;
    }

    public BlockState withProperty(ExplosiveBlock p0, boolean p1) {
        return null;
    }

    public BlockState withProperty(PropertyDirection p0, int p1) {
        return null;
    }

    public BlockState withProperty(BlockProperties p0, int n) {
        return null;
    }

    public Comparable getValue(FrameBlock p0) {
        return null;
    }

    public <T extends Comparable> T getValue(BlockBase p0) {
        return null;
    }

    public BlockState withProperty(BlockBase p0, EnumAxis X) {
        return null;
    }

    public Comparable getValue(DirectionalBlock p0) {
        return null;
    }

    public Comparable getValue(RedstoneWireBlock p0) {
        return null;
    }

    public BlockState withProperty(DirectionalBlock p0, Facing p1) {
        return null;
    }

    public Comparable getValue(WireBlock p0) {
        return null;
    }

    public BlockState withProperty(WireBlock p0, Comparable p1) {
        return null;
    }

    public BlockState withProperty(WireBlock p0, int newLevel) {
        return null;
    }

    public Comparable getValue(FluidBlock p0) {
        return null;
    }

    public <T extends Comparable> T getValue(RenderBlock p0) {
        return null;
    }

    public Comparable getValue(DirtBlock p0) {
        return null;
    }

    public <T extends Comparable> T getValue(PistonBase p0) {
        return null;
    }

    public Comparable getValue(BlockStateProperties p0) {
        return null;
    }

    public Direction getValue(AbstractBlock p0) {
        return null;
    }

    public BlockState withProperty(BaseBlock p0, int p1) {
        return null;
    }

    public Comparable getValue(BaseBlock p0) {
        return null;
    }

    public Comparable getValue(LiquidBlock p0) {
        return null;
    }

    public BlockState withProperty(LiquidBlock p0, Comparable p1) {
        return null;
    }

    public Object getPos(Object diamondEntry) {
        return null;
    }

    public BlockState setValue(FrameBlock p0, boolean p1) {
        return null;
    }

    public BlockState withProperty(PropertyEnum p0, Comparable p1) {
        return null;
    }

    public BlockState withProperty(EnumProperty p0, EnumFacing p1) {
        return null;
    }

    public Comparable getValue(BoolProperty p0) {
        return null;
    }

    public BlockState withProperty(BoolProperty p0, int level) {
        return null;
    }

    public BlockState withProperty(Property p0, boolean p1) {
        return null;
    }

    public BlockState cycleProperty(IntegerProperty p0) {
        return null;
    }
}
