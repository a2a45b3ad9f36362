// Stand-in for the game's DefaultBlockState: only the members the sources use.
package unnamed;

public class DefaultBlockState extends BlockState {
    public BlockState setValue(EnumProperty p0, Direction.Axis axis) {
        return null;
    }

    public BlockState withProperty(BooleanProperty p0, boolean p1) {
        return null;
    }

    public BlockState setValue(EnumProperty p0, DyeColor p1) {
        return null;
    }

    public BlockState setValue(EnumProperty p0, Direction p1) {
        return null;
    }

    public BlockState setValue(EnumProperty defaultState, int rotation) {
        return null;
    }
}
