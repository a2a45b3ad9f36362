// Stand-in for the game's SlotHolderModel: only the members the sources use.
package unnamed;

public class SlotHolderModel extends ModelBase {
}
