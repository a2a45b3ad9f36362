// Stand-in for the game's SmallBlockEntity: only the members the sources use.
package unnamed;

public class SmallBlockEntity extends BlockEntity {
    public boolean isOpen(PlayerEntity player) {
        return false;
    }
}
