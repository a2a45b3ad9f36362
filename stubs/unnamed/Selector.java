// Stand-in for the game's Selector: only the members the sources use.
package unnamed;

public interface Selector {
    public static class Sorter implements java.util.Comparator<Entity> {
        public Sorter(Mob mob) {
        }

        public int compare(Entity a, Entity b) {
            return 0;
        }
    }

    public default ItemStack select(BlockSource blockSource, ItemStack item) {
        return null;
    }
}
