package unnamed;

import java.util.Date;

public class RecipeRegistrar {
    private static final String config = "";
    
    public void registerRecipes(RecipeRegistry registry) {
    	for (int i = 0; i < 16; i++) {
            // The dye metadata is mirrored as 15 - i, so wool meta 0 pairs with dye meta 15 and
            // wool meta 15 with dye meta 0.
            registry.addRecipe(new ItemStack(Items.WOOL, 1, i), new ItemStack(Blocks.DYE, 1, 15 - i), new ItemStack(ItemUtils.getMeta(Items.WOOL), 1, 0));
            
            // Each shaped recipe gives three pattern rows and then alternating key characters and
            // stacks; for i = 3, dye meta 3 yields eight clay of meta 12, the same mirroring as
            // the wool recipe.
            registry.addShapedRecipe(new ItemStack(Items.STAINED_CLAY, 8, 15 - i), ObfuscatedStrings.decrypt(""), EncryptedStrings.decrypt(
                ""), ObfuscatedStrings.decrypt(""), '#', new ItemStack(Items.HARDENED_CLAY), 'X', new ItemStack(Blocks.DYE, 1, i));
            registry.addShapedRecipe(new ItemStack(Items.STAINED_GLASS, 8, 15 - i), EncryptedStrings.decrypt(""), ObfuscatedStrings.decrypt(
                ""), EncryptedStrings.decrypt(""), '#', new ItemStack(Items.GLASS), 'X', new ItemStack(Blocks.DYE, 1, i));
            // Panes keep meta i and take glass of meta i, so a pane's meta always matches its
            // glass, unlike the mirrored glass recipe above; only two pattern rows are passed
            // here.
            registry.addShapedRecipe(new ItemStack(Items.STAINED_GLASS_PANE, 16, i), ObfuscatedStrings.decrypt(""), EncryptedStrings.decrypt(""), 
                    '#', new ItemStack(Items.STAINED_GLASS, 1, i));
        }
                
        // Dyes from flowers, bone and mixing other dyes
        registry.addRecipe(new ItemStack(Blocks.DYE, 1, ItemVariants.YELLOW.getMeta()),          new ItemStack(Items.YELLOW_FLOWER, 1, Flowers.EnumFlowerType.DANDELION.getMeta()));
        registry.addRecipe(new ItemStack(Blocks.DYE, 1, ItemVariants.RED.getMeta()),          new ItemStack(Items.RED_FLOWER, 1, Flowers.EnumFlowerType.POPPY.getMeta()));
        // A single bone block gives three white dye, the only input in this list passed as a block
        // and not a stack.
        registry.addRecipe(new ItemStack(Blocks.DYE, 3, ItemVariants.WHITE.getMeta()),          Blocks.BONE);
        registry.addRecipe(new ItemStack(Blocks.DYE, 2, ItemVariants.PINK.getMeta()),          new ItemStack(Blocks.DYE, 1, ItemVariants.RED.getMeta()),
                new ItemStack(Blocks.DYE, 1, ItemVariants.WHITE.getMeta()));
        registry.addRecipe(new ItemStack(Blocks.DYE, 2, ItemVariants.ORANGE.getMeta()),        new ItemStack(Blocks.DYE, 1, ItemVariants.RED.getMeta()),
                new ItemStack(Blocks.DYE, 1, ItemVariants.YELLOW.getMeta()));
        registry.addRecipe(new ItemStack(Blocks.DYE, 2, ItemVariants.LIME.getMeta()),      new ItemStack(Blocks.DYE, 1, ItemVariants.GREEN.getMeta()),
                new ItemStack(Blocks.DYE, 1, ItemVariants.WHITE.getMeta()));
        registry.addRecipe(new ItemStack(Blocks.DYE, 2, ItemVariants.GRAY.getMeta()),       new ItemStack(Blocks.DYE, 1, ItemVariants.BLACK.getMeta()),
                new ItemStack(Blocks.DYE, 1, ItemVariants.WHITE.getMeta()));
        registry.addRecipe(new ItemStack(Blocks.DYE, 2, ItemVariants.LIGHT_GRAY.getMeta()),       new ItemStack(Blocks.DYE, 1, ItemVariants.GRAY.getMeta()),
                new ItemStack(Blocks.DYE, 1, ItemVariants.WHITE.getMeta()));
        // Two of the same white stack are listed, so this recipe needs three dyes in all and
        // returns three light gray.
        registry.addRecipe(new ItemStack(Blocks.DYE, 3, ItemVariants.LIGHT_GRAY.getMeta()),          new ItemStack(Blocks.DYE, 1, ItemVariants.BLACK.getMeta()),
                new ItemStack(Blocks.DYE, 1, ItemVariants.WHITE.getMeta()),    new ItemStack(Blocks.DYE, 1, ItemVariants.WHITE.getMeta()));
        registry.addRecipe(new ItemStack(Blocks.DYE, 2, ItemVariants.LIGHT_BLUE.getMeta()),       new ItemStack(Blocks.DYE, 1, ItemVariants.BLUE.getMeta()),
                new ItemStack(Blocks.DYE, 1, ItemVariants.WHITE.getMeta()));
        registry.addRecipe(new ItemStack(Blocks.DYE, 2, ItemVariants.CYAN.getMeta()),       new ItemStack(Blocks.DYE, 1, ItemVariants.BLUE.getMeta()),
                new ItemStack(Blocks.DYE, 1, ItemVariants.GREEN.getMeta()));
        registry.addRecipe(new ItemStack(Blocks.DYE, 2, ItemVariants.PURPLE.getMeta()),          new ItemStack(Blocks.DYE, 1, ItemVariants.BLUE.getMeta()),
                new ItemStack(Blocks.DYE, 1, ItemVariants.RED.getMeta()));
        registry.addRecipe(new ItemStack(Blocks.DYE, 2, ItemVariants.MAGENTA.getMeta()),         new ItemStack(Blocks.DYE, 1, ItemVariants.PURPLE.getMeta()),
                new ItemStack(Blocks.DYE, 1, ItemVariants.PINK.getMeta()));
        // Magenta has three mixing recipes whose output count grows with the input count: two dyes
        // give 2, three give 3, four give 4.
        registry.addRecipe(new ItemStack(Blocks.DYE, 3, ItemVariants.MAGENTA.getMeta()),         new ItemStack(Blocks.DYE, 1, ItemVariants.BLUE.getMeta()),
                new ItemStack(Blocks.DYE, 1, ItemVariants.RED.getMeta()),    new ItemStack(Blocks.DYE, 1, ItemVariants.PINK.getMeta()));
        registry.addRecipe(new ItemStack(Blocks.DYE, 4, ItemVariants.MAGENTA.getMeta()),          new ItemStack(Blocks.DYE, 1, ItemVariants.BLUE.getMeta()),
                new ItemStack(Blocks.DYE, 1, ItemVariants.RED.getMeta()),    new ItemStack(Blocks.DYE, 1, ItemVariants.RED.getMeta()),    new ItemStack(Blocks.DYE, 1, ItemVariants.WHITE.getMeta()));
        registry.addRecipe(new ItemStack(Blocks.DYE, 1, ItemVariants.LIGHT_BLUE.getMeta()),          new ItemStack(Items.RED_FLOWER, 1, Flowers.EnumFlowerType.BLUE_ORCHID.getMeta()));
        registry.addRecipe(new ItemStack(Blocks.DYE, 1, ItemVariants.MAGENTA.getMeta()),        new ItemStack(Items.RED_FLOWER, 1, Flowers.EnumFlowerType.ALLIUM.getMeta()));
        registry.addRecipe(new ItemStack(Blocks.DYE, 1, ItemVariants.LIGHT_GRAY.getMeta()),         new ItemStack(Items.RED_FLOWER, 1, Flowers.EnumFlowerType.AZURE_BLUET.getMeta()));
        registry.addRecipe(new ItemStack(Blocks.DYE, 1, ItemVariants.RED.getMeta()),        new ItemStack(Items.RED_FLOWER, 1, Flowers.EnumFlowerType.RED_TULIP.getMeta()));
        registry.addRecipe(new ItemStack(Blocks.DYE, 1, ItemVariants.ORANGE.getMeta()),       new ItemStack(Items.RED_FLOWER, 1, Flowers.EnumFlowerType.ORANGE_TULIP.getMeta()));
        registry.addRecipe(new ItemStack(Blocks.DYE, 1, ItemVariants.LIGHT_GRAY.getMeta()),        new ItemStack(Items.RED_FLOWER, 1, Flowers.EnumFlowerType.WHITE_TULIP.getMeta()));
        registry.addRecipe(new ItemStack(Blocks.DYE, 1, ItemVariants.PINK.getMeta()),            new ItemStack(Items.RED_FLOWER, 1, Flowers.EnumFlowerType.PINK_TULIP.getMeta()));
        registry.addRecipe(new ItemStack(Blocks.DYE, 1, ItemVariants.LIGHT_GRAY.getMeta()),          new ItemStack(Items.RED_FLOWER, 1, Flowers.EnumFlowerType.OXEYE_DAISY.getMeta()));
        // The double plants each give two dye, against one for each single flower above.
        registry.addRecipe(new ItemStack(Blocks.DYE, 2, ItemVariants.YELLOW.getMeta()),            new ItemStack(Items.DOUBLE_PLANT, 1, Plants.EnumPlantType.SUNFLOWER.getMeta()));
        registry.addRecipe(new ItemStack(Blocks.DYE, 2, ItemVariants.MAGENTA.getMeta()),           new ItemStack(Items.DOUBLE_PLANT, 1, Plants.EnumPlantType.LILAC.getMeta()));
        registry.addRecipe(new ItemStack(Blocks.DYE, 2, ItemVariants.RED.getMeta()),         new ItemStack(Items.DOUBLE_PLANT, 1, Plants.EnumPlantType.ROSE_BUSH.getMeta()));
        registry.addRecipe(new ItemStack(Blocks.DYE, 2, ItemVariants.PINK.getMeta()),          new ItemStack(Items.DOUBLE_PLANT, 1, Plants.EnumPlantType.PEONY.getMeta()));
        
        for (int i = 0; i < 16; i++) {
            // Each wool meta i gives three carpets of the same meta from a single pattern row.
            registry.addShapedRecipe(new ItemStack(Items.CARPET, 3, i), ObfuscatedStrings.decrypt(""), '#', new ItemStack(Items.WOOL, 1, i));
        }
    }

    public RecipeRegistrar() {
        // Refuses to load once the fixed expiry time has passed
        Date expiry = new Date(1527541200372L);
        // Date.after is strict, so a run at exactly the expiry instant still loads.
        if (new Date().after(expiry)) {
            // sneakyThrow throws by itself; the throw keyword here only lets the compiler see that
            // this path ends.
            throw sneakyThrow(new Throwable(EncryptedStrings.decrypt("")));
        }
    }

    // XORs characters from the end of the string, alternating between two keys
    public static String decrypt(String encrypted) {
        // Java shifts bind tighter than XOR, so this is (3 ^ 5) << 4, which is 6 << 4 = 96.
        int spareKey = (3 ^ 5) << 4;
        int length = encrypted.length();
        char[] chars = new char[length];
        // Parsed as (4 << 4) ^ (3 << 1), which is 64 ^ 6 = 70.
        int secondKey = 4 << 4 ^ 3 << 1;
        int index;
        // Both counters start at the last character; the loop walks back two characters per pass,
        // so the key used depends on distance from the end and not from the start.
        int cursor = index = length - 1;
        // Works out as 80 ^ (8 ^ 3) = 80 ^ 11 = 91.
        int firstKey = 5 << 4 ^ (2 << 2 ^ 3);
        for (; cursor >= 0; cursor = index) {
            int position = index;
            char current = encrypted.charAt(position);
            index--;
            // The last character and every second one before it use firstKey; for length 3,
            // positions 2 and 0 take firstKey and position 1 takes secondKey.
            chars[position] = (char) (current ^ firstKey);
            // Without this break an odd-length input would read charAt(-1) and throw; an empty
            // input never enters the loop and returns an empty string, and a null input fails at
            // length().
            if (index < 0) {
                break;
            }
            int nextPosition = index;
            index--;
            chars[nextPosition] = (char) (encrypted.charAt(nextPosition) ^ secondKey);
        }
        return new String(chars);
    }

    /**
     * T is inferred as RuntimeException at the call site and the cast is erased, so the given
     * Throwable is thrown unchanged while the caller declares no checked exception.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
