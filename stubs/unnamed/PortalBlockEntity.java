// Stand-in for the game's PortalBlockEntity: only the members the sources use.
package unnamed;

public class PortalBlockEntity extends BlockEntity {
}
