// Stand-in for the game's DraggedSlots: only the members the sources use.
package unnamed;

public class DraggedSlots {
    public void clear() {
    }
}
