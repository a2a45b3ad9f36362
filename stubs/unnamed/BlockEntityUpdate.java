// Stand-in for the game's BlockEntityUpdate: only the members the sources use.
package unnamed;

public class BlockEntityUpdate extends ItemStack {
    public BlockEntityUpdate(Object pos, int p1, CompoundTag tag) {
    }
}
