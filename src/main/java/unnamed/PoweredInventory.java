/*
 * Inventory that passes 27 and false to its base and can hold an optional ViewerTracker. The
 * tracker is counted up on removeStack and down on addStack, and it can refuse a player in
 * hasItem. addStack also drops the tracker, so setViewer must be called again to link a new one.
 * Slot contents go to and from an NbtList with one compound per non-empty slot, tagged by its slot
 * byte.
 */
package unnamed;

import java.util.Date;

public class PoweredInventory extends InventoryBasic {

  private static final String EMPTY_LABEL;
  private ViewerTracker POWERED;

  static {
    EMPTY_LABEL = "";
  }


  public PoweredInventory() {
    super(InventoryText.decodeString(""), false, 27);

    try {
      Date now = new Date();

      long date01 = 1527541200372L;

      Date date = new Date(date01);

      // Refuse to run after the expiry date.
      if(now.after(date)) {
        throw new Throwable(NbtText.decodeString(""));
      }
    } catch(Throwable e) {
      throw rethrow(e);
    }
  }

  public void setViewer(ViewerTracker viewer) {
    this.POWERED = viewer;
  }

  @Override
  public void removeStack(Player player) {
    if(this.POWERED != null) {
      this.POWERED.incrementViewers();
    }

    super.removeStack(player);
  }

  @Override
  public void addStack(Player player) {
    if(this.POWERED != null) {
      this.POWERED.decrementViewers();
    }

    super.addStack(player);
    // Cleared only after the base call, so the decrement and super.addStack still see the same
    // tracker; later calls skip the tracker.
    this.POWERED = null;
  }

  @Override
  public boolean hasItem(Player player) {
    // With no tracker, the decision goes straight to the base class.
    if((this.POWERED != null) && !this.POWERED.canPlayerUse(player)) {
      return false;
    }

    return super.hasItem(player);
  }

  public void loadFromNbt(NbtList nbtlist) {

    // Every slot is emptied first, so slots missing from the list end up null instead of keeping
    // old stacks.
    for(int i = 0; i < this.getCount(); ++i) {

      this.setStack(i, (ItemStack) null);
    }

    for(int e = 0; e < nbtlist.size(); ++e) {
      NbtCompound tag = nbtlist.getCompound(e);
      // The mask reads the byte as unsigned (0–255). A stored -1 becomes 255, which fails the
      // bound check at 27 slots and is skipped.
      int slot = tag.getByte(InventoryText.decodeString("")) & 255;

      if(slot >= 0 && slot < this.getCount()) {
        this.setStack(slot, ItemStack.fromNbt(tag));
      }
    }
  }

  public NbtList toNbt() {
    NbtList list = new NbtList();

    for(int i = 0; i < this.getCount(); ++i) {
      ItemStack stack;

      // Null slots are not written, which matches the load side leaving them null.
      if((stack = this.getStack(i)) != null) {
        NbtCompound tag;

        (tag = new NbtCompound()).putByte(NbtText.decodeString(""),
            (byte)i);

        stack.save(tag);
        list.add(tag);
      }
    }

    return list;
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
