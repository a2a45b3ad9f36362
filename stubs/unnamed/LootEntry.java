// Stand-in for the game's LootEntry: only the members the sources use.
package unnamed;

public class LootEntry {
    public LootEntry(Object p0, int p1) {
    }

    public LootEntry setSaturation(float p0) {
        return null;
    }

    public LootEntry setAlwaysEdible() {
        return null;
    }

    public ItemStack createStack(Random random) {
        return null;
    }
}
