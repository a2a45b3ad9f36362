/*
 * Describes an item entry by a count, a version and a block holder taken from the item, and
 * formats it as text. Every constructor ends in the three-argument one, which sets the count and
 * the item's default holder. The two-argument form fixes the version at 3, and the four-argument
 * form then swaps in the holder for a given meta. toString picks a registry name or a numeric id
 * by version, then adds the count and an extra number read back through the holder.
 */
package unnamed;

import java.util.Date;

public class Entry
{
    private BlockHolder holder;
    private int count;
    private int damage;
    private final int version;
    public static final java.util.Map<EntryKey, Entry> REGISTRY = new java.util.HashMap<EntryKey, Entry>();
    public int deadline;
    public int index;
    
    public int getCount() {
        return this.count;
    }
    
    public Entry(final int newCount, final Item item) {
        this(3, newCount, item);
        try {
            // Stops working once the build's expiry date has passed.
            final Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) {
                throw new Throwable(CountText.decode(""));
            }
        } catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    private int extraCount() {
        // Asks the holder's block, passing the holder itself, for a further number; toString
        // appends it only when it is positive.
        return this.holder.getBlock().getExtraCount(this.holder);
    }
    
    @Override
    public String toString() {
        String name;
        // Version 3 and up use the item's registry name, with a decoded fallback when the registry
        // has none; older versions use the numeric id.
        if (this.version >= 3) {
            final ResourceName prename = (ResourceName) Item.registry.getNameOf(this.getItem());
            name = ((prename == null) ? NameText.decode("") : prename.toString());
            if (this.count > 1) {
                // Counts above one go in front of the name; this branch joins them with an empty
                // string, while the older branch uses a decoded separator.
                name = this.count + "" + name;
            }
        }
        else {
            name = Integer.toString(Item.getIdOf(this.getItem()));
            if (this.count > 1) {
                name = this.count + CountText.decode("") + name;
            }
        }
        final int extra = this.extraCount();
        if (extra > 0) {
            name = name + NameText.decode("") + extra;
        }
        return name;
    }
    
    /**
     * Uses the same alternating-XOR scheme as the other decode routines, with its own pair of
     * keys.
     */
    public static String decode(final String encoded) {
        final int length = encoded.length();
        final char[] chars = new char[length];
        final int lastKey = 5 << 3 ^ 3;
        final int otherKey = 5 << 3 ^ 1;
        // Characters are keyed alternately, counting back from the last one.
        for (int i = length - 1; i >= 0; --i) {
            final int key = (length - 1 - i) % 2 == 0 ? lastKey : otherKey;
            chars[i] = (char) (encoded.charAt(i) ^ key);
        }
        return new String(chars);
    }
    
    public void setDamage(final int damage) {
        this.damage = damage;
    }
    
    public Entry(final int version, final int newCount, final Item item, final int meta) {
        // The three-argument constructor runs first, so the default holder is set and then
        // replaced by the holder for meta.
        this(version, newCount, item);
        try {
            this.holder = item.getHolder(meta);
            // Stops working once the build's expiry date has passed.
            final Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) {
                throw new Throwable(CountText.decode(""));
            }
        } catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    public String getName() {
        return null;
    }

    public int getDamage() {
        return this.damage;
    }
    
    public BlockHolder getHolder() {
        return this.holder;
    }
    
    public Entry(final int version, final int newCount, final Item item) {
        try {
            this.count = 1;
            this.version = version;
            this.count = newCount;
            // holder always comes from the item, so item must not be null; getItem and toString
            // rely on holder being set.
            this.holder = item.getDefaultHolder();
            // Stops working once the build's expiry date has passed.
            final Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) {
                throw new Throwable(NameText.decode(""));
            }
        } catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    private Item getItem() {
        // The item is whatever the holder's getBlock returns.
        return this.holder.getBlock();
    }
    
    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    public ItemStack getSource() {
        return null;
    }

    public boolean isEnabled() {
        return false;
    }

    public EntryData getData() {
        return null;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Hands the encoded string back as it is: nothing is decoded here.
    public static String decodeString(final String encoded) {
        return encoded;
    }
}
