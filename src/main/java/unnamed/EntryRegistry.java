/*
 * Builds paired storage recipes. Each of nine block and item pairs gets a grid recipe that packs
 * nine items into the block and a one-row recipe that turns the block back into nine items, and
 * the gold nugget and ingot pair is added by hand. The pattern strings come from decoder classes
 * when registerAll runs. The constructor fills the table, then applies the same expiry check as
 * the other classes.
 */
package unnamed;

import java.util.Date;

public class EntryRegistry
{
    /**
     * Each row is {Block, ItemStack of 9}, and registerAll casts by position, so the order inside
     * a row must stay as it is.
     */
    private Object[][] entries;
    private static final String EMPTY = "";
    
    public EntryRegistry() {
        // Lapis yields dye with the blue damage value, and coal uses metadata 0.
        this.entries = new Object[][] { { Blocks.GOLD_BLOCK, new ItemStack(Items.GOLD_INGOT, 9) }, { Blocks.IRON_BLOCK, new ItemStack(Items.IRON_INGOT, 9) }, { Blocks.DIAMOND_BLOCK, new ItemStack(Items.DIAMOND, 9) }, { Blocks.EMERALD_BLOCK, new ItemStack(Items.EMERALD, 9) }, { Blocks.LAPIS_BLOCK, new ItemStack(Items.DYE, 9, DyeColor.BLUE.getDyeDamage()) }, { Blocks.REDSTONE_BLOCK, new ItemStack(Items.REDSTONE, 9) }, { Blocks.COAL_BLOCK, new ItemStack(Items.COAL, 9, 0) }, { Blocks.HAY_BLOCK, new ItemStack(Items.WHEAT, 9) }, { Blocks.SLIME_BLOCK, new ItemStack(Items.SLIME_BALL, 9) } };
        try {
            // Refuses to run once the fixed expiry date has passed
            final Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(EncodedStrings.decodeString(""));
            }
        } catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    // Undoes the XOR applied to string constants, walking from the last character backwards
    public static BlockType getByName(final String name) {
        // Returns null for every name.
        return null;
    }

    /**
     * Walks from the last index down to 0, XORing characters with two keys in turn: the last
     * character takes n3, the next lower one n2, and so on. Which key a position gets therefore
     * depends on the string's length parity.
     */
    public static String decodeString(final String s) {
        int n = (3 ^ 5) << 4 ^ 1;
        final int length = s.length();
        final char[] array = new char[length];
        int n2 = (2 ^ 5) << 3 ^ 3;
        int i = length - 1;
        final int n3 = 3 << 3;
        while (i >= 0) {
            array[i] = (char)(s.charAt(i) ^ n3);
            i--;
            if (i < 0) {
                break;
            }
            array[i] = (char)(s.charAt(i) ^ n2);
            i--;
        }
        return new String(array);
    }
    
    /**
     * Empty body, so calling it has no effect.
     */
    public static void register(final String url, final EntryList entries) {
    }

    public void registerAll(final Registry registry) {
        for (int i = 0; i < this.entries.length; ++i) {
            final Block block = (Block)this.entries[i][0];
            final ItemStack itemStack = (ItemStack)this.entries[i][1];
            // '#' marks the filled slots. Three row strings form the grid for packing, and the
            // reverse recipe below uses a single row holding only the block.
            registry.addRecipe(new ItemStack(block), PatternStrings.decodeString(""), EncodedStrings.decodeString(""), PatternStrings.decodeString(""), '#', itemStack);
            registry.addRecipe(itemStack, new Object[] { EncodedStrings.decodeString(""), '#', block });
        }
        registry.addRecipe(new ItemStack(Items.GOLD_INGOT), PatternStrings.decodeString(""), EncodedStrings.decodeString(""), PatternStrings.decodeString(""), '#', Items.GOLD_NUGGET);
        // One ingot yields nine nuggets, the reverse of the grid recipe above.
        registry.addRecipe(new ItemStack(Items.GOLD_NUGGET, 9), EncodedStrings.decodeString(""), '#', Items.GOLD_INGOT);
    }
    
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
