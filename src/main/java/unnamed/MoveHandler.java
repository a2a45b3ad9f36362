/*
 * Moves to a three-axis position and says which targets it handles.
 */
package unnamed;

public interface MoveHandler {
    void moveTo(double x, double y, double z);
    boolean accepts(Target value);
}
