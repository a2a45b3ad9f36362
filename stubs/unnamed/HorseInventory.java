// Stand-in for the game's HorseInventory: only the members the sources use.
package unnamed;

public class HorseInventory {
    public HorseInventory(String p0, int p1) {
    }

    public int getSize() {
        return 0;
    }

    public ItemStack getStack(int i) {
        return null;
    }

    public void setStack(int j, ItemStack stack) {
    }

    public void setName(String p0) {
    }

    public void removeListener(LlamaEntity p0) {
    }

    public void addListener(LlamaEntity p0) {
    }
}
