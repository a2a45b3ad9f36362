// Stand-in for the game's CraftingMaterials: only the members the sources use.
package unnamed;

public class CraftingMaterials {
    public static Object edgeMaterial;

    public static Object bulkSource;

    public static Object reactiveMaterial;

    public static Object supportMaterial;

    public static Object smallMaterial;

    public static Object crystalMaterial;

    public static Object stoneMaterial;

    public static Object inlayMaterial;

    public static Object coatingMaterial;
}
