// Stand-in for the game's BaseState: only the members the sources use.
package unnamed;

public class BaseState extends BlockState {
    public BlockState getBlockState() {
        return null;
    }

    public BaseState withProperty(PropertyBool p0, boolean p1) {
        return null;
    }

    public BaseState withProperty(PropertyDirection p0, Facing p1) {
        return null;
    }

    public BaseState withProperty(PropertyEnum getLabelSize, Direction p1) {
        return null;
    }

    public BaseState withProperty(BooleanProperty p0, boolean p1) {
        return null;
    }

    public BaseState withProperty(PropertyDirection p0, Direction p1) {
        return null;
    }

    public BaseState withProperty(WarnMessageStrings p0, int p1) {
        return null;
    }

    public BaseState withProperty(PropertyFactory p0, BlockProperties.EnumType p1) {
        return null;
    }

    public BaseState withProperty(DirectionProperty p0, Direction p1) {
        return null;
    }

    public BlockState withProperty(PropertyDirection p0, int p1) {
        return null;
    }

    public BaseState withProperty(BlockBase p0, int Y) {
        return null;
    }

    public BaseState withProperty(BlockBase p0, EnumAxis p1) {
        return null;
    }

    public BaseState withProperty(PropertyEnum p0, EnumDyeColor p1) {
        return null;
    }
}
