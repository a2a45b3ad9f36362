// Stand-in for the game's BlockTypes: only the members the sources use.
package unnamed;

public class BlockTypes {
    public static BlockType CHEST;

    public static BlockType HOPPER;

    public static BlockType DISPENSER;

    public static Block gravel;

    public static Dirt dirt;

    public static Stone stone;

    public static CoalOre coalOre;

    public static IronOre ironOre;

    public static GoldOre goldOre;

    public static RedstoneOre redstoneOre;

    public static DiamondOre diamondOre;

    public static LapisOre lapisOre;

    public static BlockType STONE;

    public static BlockType BLOCK;

    public static Object flowingWater;

    public static Object flowingLava;

    public static Block sand;

    public static FlowerBlock yellowFlower;

    public static PlacementConfig brownMushroom;

    public static PlacementConfig redMushroom;

    public static BlockType AIR;
}
