// Stand-in for the game's NbtTagList: only the members the sources use.
package unnamed;

public class NbtTagList extends NbtVisitor {
    public void handleSlotState(SlotState p0) {
    }

    public void append(NbtCompound nbttagcompound) {
    }

    public int tagCount() {
        return 0;
    }

    public CompoundTagAt getCompoundTagAt(int i) {
        return null;
    }

    public void appendTag(NbtTag componenttagcompound) {
    }
}
