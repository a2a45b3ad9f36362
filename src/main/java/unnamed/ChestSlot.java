/*
 * Adds checks tied to an ItemStackHolder on top of BaseSlot. Taking needs the holder to be valid
 * and unlocked. Placing is allowed only onto certain block types. The open, close and reset hooks
 * run the base behaviour first, then clear or set dirty flags on the holder or its owner.
 */
package unnamed;

import java.util.Date;

public class ChestSlot extends BaseSlot
{
    private final ItemStackHolder holder;
    private static final String EMPTY = "";
    
    @Override
    public boolean canTake() {
        // All three conditions must hold; the holder checks run first and short-circuit before the
        // base class is asked.
        return this.holder.isValid() && !this.holder.isLocked() && super.canTake();
    }
    
    @Override
    public boolean canPlaceItem(final World world, final BlockPos pos) {
        // A position whose Y is not solid rejects placement before any block lookup is done.
        if (!world.isSolid(pos.getY())) {
            return false;
        }
        final BlockInfo blockInfo;
        final BlockType block;
        if ((block = (blockInfo = world.getBlockInfo(pos)).getBlock()) == BlockTypes.CHEST) {
            final Object blockEntity;
            // A chest qualifies only when its block entity is a ChestEntity with no viewers; a
            // viewed chest or any other block entity falls through to false.
            if ((blockEntity = world.getBlockEntity(pos)) instanceof ChestEntity && ((ChestEntity)blockEntity).viewerCount < 1) {
                return true;
            }
        }
        else {
            if (block == BlockTypes.HOPPER) {
                return true;
            }
            // A dispenser counts only when its PART property is something other than DEFAULT.
            if (block == BlockTypes.DISPENSER && blockInfo.getValue(ChestParts.PART) != ChestParts.PartType.DEFAULT) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void onOpen() {
        super.onOpen();
        this.holder.getOwner().setDirty(false);
        // Without a renderer the holder is marked clean; with one it is marked dirty only when
        // unlocked, and otherwise left as it was.
        if (!this.hasRenderer()) {
            this.holder.setDirty(false);
            return;
        }
        if (!this.holder.isLocked()) {
            this.holder.setDirty(true);
        }
    }
    
    @Override
    public boolean isEnabled() {
        return super.isEnabled();
    }
    
    @Override
    public void onClose() {
        super.onClose();
        this.holder.setDirty(false);
    }
    
    @Override
    public void onReset() {
        super.onReset();
        this.holder.getOwner().setDirty(false);
    }
    
    public ChestSlot(final ItemStackHolder holder, final double maxDistance) {
        super(holder, maxDistance, 8);
        try {
            this.holder = holder;
            // Stops working after a fixed date
            final Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    
    /**
     * Rethrows any Throwable without declaring it, since T is inferred as unchecked at the call
     * site; the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        throw (T)t;
    }
}
