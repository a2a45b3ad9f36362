// Stand-in for the game's TrunkBlockEntity: only the members the sources use.
package unnamed;

public class TrunkBlockEntity extends BlockEntity {
}
