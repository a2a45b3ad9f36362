// Stand-in for the game's FirstState: only the members the sources use.
package unnamed;

public class FirstState {
    public FirstState withProperty(IntegerProperty p0, int p1) {
        return null;
    }

    public FirstState withProperty(PropertyDirection p0, Facing p1) {
        return null;
    }

    public FirstState withProperty(BooleanProperty armPose, boolean p1) {
        return null;
    }

    public FirstState withProperty(PropertyInteger p0, int p1) {
        return null;
    }

    public FirstState withProperty(PropertyInteger p0, Integer p1) {
        return null;
    }

    public FirstState withProperty(IntProperty p0, int p1) {
        return null;
    }

    public FirstState withProperty(DirectionProperty p0, Direction maxX) {
        return null;
    }

    public FirstState withProperty(PropertyEnum p0, PistonProperties.EnumPistonType p1) {
        return null;
    }

    public Object setValue(EnumProperty p0, Direction.Axis p1) {
        return null;
    }

    public FirstState withProperty(PropertyEnum p0, EnumRailDirection p1) {
        return null;
    }

    public FirstState withProperty(AbstractBlock p0, Direction p1) {
        return null;
    }

    public BaseState getBaseState() {
        return null;
    }

    public FirstState withProperty(BoolProperty p0, int p1) {
        return null;
    }

    public FirstState withProperty(Property p0, boolean p1) {
        return null;
    }
}
