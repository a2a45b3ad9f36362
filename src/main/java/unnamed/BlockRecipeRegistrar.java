/*
 * Registers a fixed set of crafting recipes with a RecipeManager and guards its own construction
 * with a time check. The constructor compares the current clock against a stored millisecond
 * instant. Once that instant has passed, it fails by rethrowing a Throwable through sneakyThrow,
 * so no instance exists to call registerRecipes on. registerRecipes reads no fields: each call
 * hands the manager an output ItemQuantity followed either by row strings and alternating symbol
 * chars and ingredients, or by a flat ingredient list for shapeless recipes. The static unscramble
 * helper applies a per-character XOR with two alternating keys, and no other member here calls it.
 */
package unnamed;

import java.util.Date;

public class BlockRecipeRegistrar
{
    private static final String config = "";

    // Refuses to construct once the expiry date has passed.
    public BlockRecipeRegistrar()
    {
        try {
            // The long is milliseconds since the epoch, the unit java.util.Date takes. after() is
            // strict, so the check trips only at a later millisecond, not at the stored instant
            // itself.
            final Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) {
                // This throw lands in the catch below, which rethrows it. Throwable is a checked
                // type the constructor does not declare, which is why the rethrow goes through
                // sneakyThrow.
                throw new Throwable(StringCodec.unscramble(""));
            }
        }
        catch (Throwable t) {
            // Anything thrown inside the try, including a failure inside StringCodec.unscramble,
            // leaves the constructor unchanged. The leading throw tells the compiler this path
            // ends; sneakyThrow itself always throws and never returns.
            throw sneakyThrow(t);
        }
    }

    // Registers the crafting recipes.
    public void registerRecipes(final RecipeManager manager) {
        // Shaped calls pass the output, then the row strings, then alternating symbol chars and
        // the ingredient each stands for; here '#' maps to baseMaterial.
        manager.addShapedRecipe(new ItemQuantity(CraftingItems.baseBlock), TextCodec.unscramble(""), StringCodec.unscramble(""), TextCodec.unscramble(""), '#', CraftingItems.baseMaterial);
        manager.addShapedRecipe(new ItemQuantity(CraftingItems.combinedBlock), StringCodec.unscramble(""), '#', CraftingItems.baseBlock, '-', CraftingItems.joiningMaterial);
        manager.addShapedRecipe(new ItemQuantity(CraftingItems.framedBlock), TextCodec.unscramble(""), StringCodec.unscramble(""), TextCodec.unscramble(""), '#', CraftingItems.coreMaterial, 'E', CraftingMaterials.edgeMaterial);
        manager.addShapedRecipe(new ItemQuantity(CraftingItems.packedBlock), StringCodec.unscramble(""), TextCodec.unscramble(""), StringCodec.unscramble(""), '#', CraftingItems.commonMaterial);
        manager.addShapedRecipe(new ItemQuantity(CraftingItems.smallBlock), TextCodec.unscramble(""), StringCodec.unscramble(""), '#', CraftingItems.baseMaterial);
        // The three-argument ItemQuantity carries a count and a variant's metadata, so this
        // ingredient picks the HEMP variant of sourceBlock.
        manager.addShapedRecipe(new ItemQuantity(CraftingItems.layeredBlock), TextCodec.unscramble(""), StringCodec.unscramble(""), '#', new ItemQuantity(CraftingItems.sourceBlock, 1, SourceBlockVariants.EnumType.HEMP.getMetadata()));
        manager.addShapedRecipe(new ItemQuantity(CraftingItems.tintedBlock), TextCodec.unscramble(""), StringCodec.unscramble(""), '#', new ItemQuantity(CraftingItems.sourceBlock, 1, SourceBlockVariants.EnumType.COPPER.getMetadata()));
        // The output is 4 of the STRING variant, made from the STICK variant of the same
        // layeredBlock item, so input and output differ only by metadata.
        manager.addShapedRecipe(new ItemQuantity(CraftingItems.layeredBlock, 4, LayeredBlockVariants.EnumType.STRING.getMetadata()), TextCodec.unscramble(""), StringCodec.unscramble(""), '#', new ItemQuantity(CraftingItems.layeredBlock, 1, LayeredBlockVariants.EnumType.STICK.getMetadata()));
        manager.addShapedRecipe(new ItemQuantity(CraftingItems.tintedBlock, 4, TintedBlockVariants.EnumType.RING.getMetadata()), TextCodec.unscramble(""), StringCodec.unscramble(""), '#', new ItemQuantity(CraftingItems.tintedBlock, 1, TintedBlockVariants.EnumType.DYE.getMetadata()));
        manager.addShapedRecipe(new ItemQuantity(CraftingItems.layeredBlock, 1, LayeredBlockVariants.EnumType.PIPE.getMetadata()), TextCodec.unscramble(""), StringCodec.unscramble(""), '#', new ItemQuantity(CraftingItems.ornamentBlock, 1, OrnamentBlockVariants.EnumType.GONG.getMetadata()));
        manager.addShapedRecipe(new ItemQuantity(CraftingItems.tintedBlock, 1, TintedBlockVariants.EnumType.RANGE.getMetadata()), TextCodec.unscramble(""), StringCodec.unscramble(""), '#', new ItemQuantity(CraftingItems.plainBlock, 1, PlainBlockVariants.EnumType.NONE.getMetadata()));
        manager.addShapedRecipe(new ItemQuantity(CraftingItems.tileBlock, 1, TileBlockVariants.EnumType.TILE.getMetadata()), TextCodec.unscramble(""), StringCodec.unscramble(""), '#', new ItemQuantity(CraftingItems.ornamentBlock, 1, OrnamentBlockVariants.EnumType.CAGE.getMetadata()));
        manager.addShapedRecipe(new ItemQuantity(CraftingItems.tileBlock, 2, TileBlockVariants.EnumType.BLOCK.getMetadata()), TextCodec.unscramble(""), StringCodec.unscramble(""), '#', new ItemQuantity(CraftingItems.tileBlock, 1, TileBlockVariants.EnumType.REINFORCED.getMetadata()));
        // The two-argument form gives a count with no metadata; this yields 4 panels from the WOOD
        // variant of buildingBlock.
        manager.addShapedRecipe(new ItemQuantity(CraftingItems.panel, 4), TextCodec.unscramble(""), StringCodec.unscramble(""), '#', new ItemQuantity(CraftingItems.buildingBlock, 1, BuildingBlockVariants.EnumType.WOOD.getMetadata()));
        manager.addShapedRecipe(new ItemQuantity(CraftingItems.panel, 1, PanelMetadata.VIDEO), TextCodec.unscramble(""), StringCodec.unscramble(""), '#', new ItemQuantity(CraftingItems.ornamentBlock, 1, OrnamentBlockVariants.EnumType.BELL.getMetadata()));
        // Shapeless calls take the output and a plain ingredient list with no row strings. This
        // one consumes a panel, such as those made by the WOOD recipe above, plus additive.
        manager.addShapelessRecipe(new ItemQuantity(CraftingItems.panel, 1, PanelMetadata.TREATED), CraftingItems.panel, CraftingItems.additive);
        manager.addShapelessRecipe(new ItemQuantity(CraftingItems.mixture, 1), CraftingItems.commonMaterial, CraftingItems.additive);
        manager.addShapedRecipe(new ItemQuantity(CraftingItems.bulkItem, 16), TextCodec.unscramble(""), StringCodec.unscramble(""), '#', CraftingMaterials.bulkSource);
        manager.addShapedRecipe(new ItemQuantity(CraftingItems.bulkBlock, 16), TextCodec.unscramble(""), StringCodec.unscramble(""), '#', CraftingItems.fineMaterial);
        manager.addShapedRecipe(new ItemQuantity(CraftingItems.assembledItem, 1), TextCodec.unscramble(""), StringCodec.unscramble(""), TextCodec.unscramble(""), 'R', CraftingMaterials.reactiveMaterial, 'G', CraftingItems.fitting);
        manager.addShapedRecipe(new ItemQuantity(CraftingItems.device, 1), StringCodec.unscramble(""), TextCodec.unscramble(""), StringCodec.unscramble(""), 'G', CraftingItems.fineMaterial, 'S', CraftingMaterials.supportMaterial, 'O', CraftingItems.coreMaterial);
        manager.addShapedRecipe(new ItemQuantity(CraftingItems.fixture, 1), TextCodec.unscramble(""), StringCodec.unscramble(""), 'N', CraftingMaterials.smallMaterial);
        // The DOOR buildingBlocks made here are the ingredient of the WALL, CEILING and STAIR
        // recipes that follow. WALL and CEILING in turn feed the BORDER and WINDOW recipes.
        manager.addShapedRecipe(new ItemQuantity(CraftingItems.buildingBlock, 2, BuildingBlockVariants.EnumType.DOOR.getMetadata()), TextCodec.unscramble(""), StringCodec.unscramble(""), 'C', CraftingItems.commonMaterial, 'Q', CraftingMaterials.crystalMaterial);
        manager.addShapelessRecipe(new ItemQuantity(CraftingItems.buildingBlock, 1, BuildingBlockVariants.EnumType.WALL.getMetadata()), new ItemQuantity(CraftingItems.buildingBlock, 1, BuildingBlockVariants.EnumType.DOOR.getMetadata()), CraftingMaterials.crystalMaterial);
        manager.addShapelessRecipe(new ItemQuantity(CraftingItems.buildingBlock, 2, BuildingBlockVariants.EnumType.CEILING.getMetadata()), new ItemQuantity(CraftingItems.buildingBlock, 1, BuildingBlockVariants.EnumType.DOOR.getMetadata()), CraftingItems.commonMaterial);
        manager.addShapedRecipe(new ItemQuantity(CraftingItems.soilBlock, 4, SoilBlockVariants.DirtType.XL.getMetadata()), TextCodec.unscramble(""), StringCodec.unscramble(""), 'D', new ItemQuantity(CraftingItems.soilBlock, 1, SoilBlockVariants.DirtType.SMALL.getMetadata()), 'G', CraftingItems.soilAdditive);
        manager.addShapedRecipe(new ItemQuantity(CraftingItems.buildingBlock, 4, BuildingBlockVariants.EnumType.STAIR.getMetadata()), TextCodec.unscramble(""), StringCodec.unscramble(""), 'S', new ItemQuantity(CraftingItems.buildingBlock, 1, BuildingBlockVariants.EnumType.DOOR.getMetadata()));
        manager.addShapedRecipe(new ItemQuantity(CraftingItems.buildingBlock, 4, BuildingBlockVariants.EnumType.BORDER.getMetadata()), TextCodec.unscramble(""), StringCodec.unscramble(""), 'S', new ItemQuantity(CraftingItems.buildingBlock, 1, BuildingBlockVariants.EnumType.WALL.getMetadata()));
        manager.addShapedRecipe(new ItemQuantity(CraftingItems.buildingBlock, 4, BuildingBlockVariants.EnumType.WINDOW.getMetadata()), TextCodec.unscramble(""), StringCodec.unscramble(""), 'S', new ItemQuantity(CraftingItems.buildingBlock, 1, BuildingBlockVariants.EnumType.CEILING.getMetadata()));
        // The three cutBlock recipes share stoneMaterial under 'S' and are told apart by their row
        // strings and the metadata constants TWO, THREE and ONE.
        manager.addShapedRecipe(new ItemQuantity(CraftingItems.cutBlock, 1, CutBlockMetadata.TWO), TextCodec.unscramble(""), StringCodec.unscramble(""), 'S', CraftingMaterials.stoneMaterial);
        manager.addShapedRecipe(new ItemQuantity(CraftingItems.cutBlock, 1, CutBlockMetadata.THREE), TextCodec.unscramble(""), StringCodec.unscramble(""), TextCodec.unscramble(""), 'S', CraftingMaterials.stoneMaterial);
        manager.addShapedRecipe(new ItemQuantity(CraftingItems.cutBlock, 1, CutBlockMetadata.ONE), StringCodec.unscramble(""), TextCodec.unscramble(""), StringCodec.unscramble(""), 'S', CraftingMaterials.stoneMaterial, 'I', new ItemQuantity(CraftingMaterials.inlayMaterial, 1, InlayType.ITEM.getMetadata()));
        // finishedBlock passes metadata 0 directly rather than through a variant constant.
        manager.addShapedRecipe(new ItemQuantity(CraftingItems.finishedBlock, 1, 0), TextCodec.unscramble(""), StringCodec.unscramble(""), TextCodec.unscramble(""), 'S', CraftingMaterials.stoneMaterial, 'C', CraftingMaterials.coatingMaterial);
    }

    // Reverses the XOR obfuscation, walking from the end and alternating two keys.
    public static String unscramble(final String original) {
        int unusedKey = (2 ^ 5) << 4 ^ 3;
        // A null argument fails here with NullPointerException. The result has the input's length,
        // with each char XORed with one of two keys. XOR with a fixed key undoes itself, so
        // feeding the output back in gives the input again.
        final int originalLength = original.length();
        final char[] chars = new char[originalLength];
        // 2 << 3 is 16, the key for every second position counting down from the end.
        int shift = 2 << 3;
        int i = originalLength - 1;
        // Parsed as ((3 ^ 5) << 3) ^ 5 because shift binds tighter than XOR: 3 ^ 5 = 6, 6 << 3 =
        // 48, and 48 ^ 5 = 53.
        int oddBufferShift = (3 ^ 5) << 3 ^ 5;
        // Each pass handles up to two positions moving downward: the higher index gets 53, the
        // next gets 16. The key depends on distance from the end, so for length 4 indexes 3, 2, 1
        // and 0 get 53, 16, 53 and 16, while for length 3 indexes 2, 1 and 0 get 53, 16 and 53.
        while (i >= 0) {
            int j = i;
            --i;
            chars[j] = (char)(original.charAt(j) ^ oddBufferShift);
            // With an odd length, the last pass covers only index 0. Stopping here keeps charAt
            // from being called with -1.
            if (i < 0) {
                break;
            }
            int k = i;
            --i;
            chars[k] = (char)(original.charAt(k) ^ shift);
        }
        return new String(chars);
    }

    /**
     * The cast to the type parameter T is unchecked and erased, so the Throwable passes out as-is
     * while callers infer T as RuntimeException and need no throws clause. The RuntimeException
     * return type only lets callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
