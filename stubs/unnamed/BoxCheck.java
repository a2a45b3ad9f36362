// Stand-in for the game's BoxCheck: only the members the sources use.
package unnamed;

public interface BoxCheck {
    public default void moveTo(double x, double y, double z) {
    }

    public default boolean accepts(BoundingBox boundingBox) {
        return false;
    }
}
