// Stand-in for the game's CraftingItems: only the members the sources use.
package unnamed;

public class CraftingItems {
    public static Object baseBlock;

    public static Object baseMaterial;

    public static Object combinedBlock;

    public static Object joiningMaterial;

    public static Object framedBlock;

    public static Object coreMaterial;

    public static Object packedBlock;

    public static Object commonMaterial;

    public static Object smallBlock;

    public static Object layeredBlock;

    public static Object sourceBlock;

    public static Object tintedBlock;

    public static Object ornamentBlock;

    public static Object plainBlock;

    public static Object tileBlock;

    public static Object panel;

    public static Object buildingBlock;

    public static Object additive;

    public static Object mixture;

    public static Object bulkItem;

    public static Object bulkBlock;

    public static Object fineMaterial;

    public static Object assembledItem;

    public static Object fitting;

    public static Object device;

    public static Object fixture;

    public static Object soilBlock;

    public static Object soilAdditive;

    public static Object cutBlock;

    public static Object finishedBlock;
}
