// Stand-in for the game's StateDefinition: only the members the sources use.
package unnamed;

import java.util.Collection;

public class StateDefinition extends BlockStateContainer {
    public StateDefinition(FireBlock p0, IntegerProperty p1, BooleanProperty p2, BooleanProperty rightLeg, BooleanProperty isAiming, BooleanProperty p5, IntegerProperty p6, BooleanProperty armPose, BooleanProperty p8) {
    }

    public StateDefinition(PortalBlock p0, EnumProperty p1) {
    }

    public StateDefinition(RailBlock p0, IProperty[] p1) {
    }

    public StateDefinition(SpreadingBlock p0, BooleanProperty p1) {
    }

    public Properties getProperties() {
        return null;
    }

    public FirstState firstState() {
        return null;
    }

    public Any any() {
        return null;
    }

    public Collection getStates() {
        return null;
    }

    public Object getDefinition() {
        return null;
    }

    public StateDefinition(AxisRotatingBlock p0, PropertyFactory p1, BlockBase p2) {
    }

    public StateDefinition(DyedBlock p0, Block p1, Block p2, Block p3, Block p4, EnumProperty p5) {
    }

    public StateDefinition(CommandLogicBlock p0, Property p1) {
    }
}
