// Stand-in for the game's SlotManager: only the members the sources use.
package unnamed;

public class SlotManager {
}
