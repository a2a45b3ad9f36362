// Stand-in for the game's ProfessionList: only the members the sources use.
package unnamed;

public class ProfessionList {
    public int size() {
        return 0;
    }

    public ItemStack get(int i) {
        return null;
    }

    public void set(int i, ItemStack p1) {
    }
}
