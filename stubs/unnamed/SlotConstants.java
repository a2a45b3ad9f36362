// Stand-in for the game's SlotConstants: only the members the sources use.
package unnamed;

public class SlotConstants {
    public static SlotConstants EMPTY;

    public Object copy() {
        return null;
    }
}
