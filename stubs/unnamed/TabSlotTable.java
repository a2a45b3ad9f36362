// Stand-in for the game's TabSlotTable: only the members the sources use.
package unnamed;

public class TabSlotTable {
    public static Object[] tabSlots;
}
