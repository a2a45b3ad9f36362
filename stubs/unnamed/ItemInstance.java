// Stand-in for the game's ItemInstance: only the members the sources use.
package unnamed;

public class ItemInstance {
    public ItemKind getItem() {
        return null;
    }

    public TagList getEnchantmentTags() {
        return null;
    }

    public int getDamage() {
        return 0;
    }

    public TagCompound getTag() {
        return null;
    }

    public Object stackSize;
}
