// Stand-in for the game's ItemType: only the members the sources use.
package unnamed;

public class ItemType extends ItemKind {
    public ItemType(Item item) {
    }

    public ItemType(Items items) {
    }

    public static ItemType ITEM;

    public static ItemType DEFAULT_SUFFIX;

    public static ItemType fromBlock(BlockType entryType) {
        return null;
    }

    public String getLabel(ItemIcon icon) {
        return null;
    }

    public static ItemType SPECIAL_TYPE;

    public TagList getStoredEnchantments(ItemInstance component) {
        return null;
    }

    public ItemName build() {
        return null;
    }

    public Object getItem() {
        return null;
    }

    public static Object values() {
        return null;
    }
}
