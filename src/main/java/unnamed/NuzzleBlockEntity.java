/*
 * Block entity that holds an item and an integer level, and stores both in a compound tag.
 * loadData reads the item either as a string name or as a numeric id. saveData writes the registry
 * key as a string and the level. createStack saves, adds the numeric id, and wraps the tag in a
 * BlockEntityUpdate of type 5. Both constructors fail once the current time passes a fixed
 * instant.
 */
package unnamed;

import java.util.Date;

public class NuzzleBlockEntity extends BlockEntity {

    private int level;
    private Item item;

    public NuzzleBlockEntity(Item item, int level) {
        try {
            this.item = item;
            this.level = level;
            // refuses to construct after a fixed date
            Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry))
                throw new Throwable(TagStrings.decrypt(""));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Leaves item null and level 0 until loadData or setState runs; unlike the other constructor,
     * it declares Throwable.
     */
    public NuzzleBlockEntity() throws Throwable {
        // refuses to construct after a fixed date
        Date expiry = new Date(1527541200372L);
        if (new Date().after(expiry))
            throw new Throwable(TagNames.decrypt(""));
    }

    public Item getItem() {
        return this.item;
    }

    public int getLevel() {
        return level;
    }

    @Override
    public void loadData(final CompoundTag tag) {
        super.loadData(tag);
        // A tag of type 8 is read as an item name, and anything else as a numeric id.
        if (tag.contains(TagNames.decrypt(""), 8))
            this.item = Item.byName(tag.getString(TagStrings.decrypt("")));
        else
            this.item = Item.byId(tag.getInt(TagNames.decrypt("")));
        this.level = tag.getInt(TagStrings.decrypt(""));
    }

    public void setState(Item item, int level) {
        this.item = item;
        this.level = level;
    }

    @Override
    public void saveData(CompoundTag tag) {
        super.saveData(tag);

        final ResourceLocation key = Item.REGISTRY.getKey(this.item);

        // An item with no registry key is saved as an empty string.
        tag.putString(TagStrings.decrypt(""), key == null ? "" : key.toString());
        tag.putInt(TagNames.decrypt(""), this.level);
    }

    @Override
    public ItemStack createStack() {
        final CompoundTag tag = new CompoundTag();
        this.saveData(tag);
        // The numeric id is added after saveData, so the tag carries the item both as a key string
        // and as a number.
        tag.setId(TagStrings.decrypt(""));
        tag.putInt(TagNames.decrypt(""), Item.getId(this.item));
        return new BlockEntityUpdate(this.pos, 5, tag);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
