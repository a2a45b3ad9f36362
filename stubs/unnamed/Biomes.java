// Stand-in for the game's Biomes: only the members the sources use.
package unnamed;

public class Biomes {
    public static Biome OCEAN;

    public static Biome DEEP_OCEAN;

    public static Biome RIVER;

    public static Biome ICE_PLAINS;

    public static Biome FROZEN_RIVER;

    public static Biome MUSHROOM_ISLAND;

    public static Biome MUSHROOM_SHORE;
}
