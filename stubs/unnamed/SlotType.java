// Stand-in for the game's SlotType: only the members the sources use.
package unnamed;

public class SlotType {
}
