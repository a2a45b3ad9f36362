// Stand-in for the game's StateProperties: only the members the sources use.
package unnamed;

public class StateProperties {
    public static StateProperties STATE_PROPERTY;

    public boolean isApplicable(BlockState state) {
        return false;
    }

    public static StateProperties PROPERTY_VALUE;

    public static Object withProperty(BlockState state, StateProperties p1) {
        return null;
    }
}
