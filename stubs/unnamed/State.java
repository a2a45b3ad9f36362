// Stand-in for the game's State: only the members the sources use.
package unnamed;

public class State {
    public boolean weight;

    public int mode;

    public Block getBlock() {
        return null;
    }

    public int ordinal() {
        return 0;
    }

    public boolean isSolid() {
        return false;
    }

    public BaseState with(IntegerProperty p0, int p1) {
        return null;
    }

    public static State DEFAULT_PREFIX;

    public Object withProperty(PropertyEnum p0, DyeColor p1) {
        return null;
    }

    public FirstState withProperty(PropertyEnum stateKey, Facing p1) {
        return null;
    }

    public Object withProperty(BaseBlock p0, EnumFacing.Axis p1) {
        return null;
    }

    public State withProperty(BooleanProperty p0, boolean p1) {
        return null;
    }
}
