// Stand-in for the game's Keys: only the members the sources use.
package unnamed;

import java.util.Iterator;

public class Keys {
    public static Key AIR;

    public static Key FLOWING_WATER;

    public static Key WATER;

    public static Key FLOWING_LAVA;

    public static Key LAVA;

    public static Key PISTON_EXTENSION;

    public static Key CHEST;

    public static Key ENDER_CHEST;

    public static Key TRAPPED_CHEST;

    public static Key STANDING_SIGN;

    public static Key SKULL;

    public static Key END_PORTAL;

    public static Key BARRIER;

    public static Key WALL_SIGN;

    public static Key WALL_BANNER;

    public static Key STANDING_BANNER;

    public static Key STONE;

    public static Key PRISMARINE;

    public static Key LEAVES;

    public static Key LEAVES2;

    public static Key CACTUS;

    public static Key REEDS;

    public static Key JUKEBOX;

    public static Key COMMAND_BLOCK;

    public static Key COBBLESTONE_WALL;

    public static Key DOUBLE_PLANT;

    public static Key OAK_FENCE_GATE;

    public static Key SPRUCE_FENCE_GATE;

    public static Key BIRCH_FENCE_GATE;

    public static Key JUNGLE_FENCE_GATE;

    public static Key DARK_OAK_FENCE_GATE;

    public static Key ACACIA_FENCE_GATE;

    public static Key TRIPWIRE;

    public static Key DOUBLE_WOODEN_SLAB;

    public static Key WOODEN_SLAB;

    public static Key TNT;

    public static Key FIRE;

    public static Key REDSTONE_WIRE;

    public static Key OAK_DOOR;

    public static Key SPRUCE_DOOR;

    public static Key BIRCH_DOOR;

    public static Key JUNGLE_DOOR;

    public static Key ACACIA_DOOR;

    public static Key DARK_OAK_DOOR;

    public static Key IRON_DOOR;

    public static Key WOOL;

    public static Key CARPET;

    public static Key STAINED_HARDENED_CLAY;

    public static Key STAINED_GLASS_PANE;

    public static Key STAINED_GLASS;

    public static Key SANDSTONE;

    public static Key RED_SANDSTONE;

    public static Key TALLGRASS;

    public static Key BED;

    public static Key YELLOW_FLOWER;

    public static Key RED_FLOWER;

    public static Key STONE_SLAB;

    public static Key STONE_SLAB2;

    public static Key MONSTER_EGG;

    public static Key STONEBRICK;

    public static Key DISPENSER;

    public static Key DROPPER;

    public static Key LOG;

    public static Key LOG2;

    public static Key PLANKS;

    public static Key SAPLING;

    public static Key SAND;

    public static Key HOPPER;

    public static Key FLOWER_POT;

    public static Key QUARTZ_BLOCK;

    public static Key DEADBUSH;

    public static Key PUMPKIN_STEM;

    public static Key MELON_STEM;

    public static Key DIRT;

    public static Key DOUBLE_STONE_SLAB;

    public static Key DOUBLE_STONE_SLAB2;

    public static String decodeKey(String p0) {
        return p0;
    }

    public static String decode(String p0) {
        return p0;
    }

    public static NameTable build(NameTable input) {
        return null;
    }

    public static String decodeString(String p0) {
        return p0;
    }

    public Iterator iterator() {
        return null;
    }

    public static Key DEFAULT_KEY;
}
