// Stand-in for the game's SlotSet: only the members the sources use.
package unnamed;

public class SlotSet {
    public Object slotIndex;
}
