// Stand-in for the game's Blocks: only the members the sources use.
package unnamed;

import com.google.common.base.Predicate;

public class Blocks {
    public static Block EMERALD_BLOCK;

    public static Block GOLD_BLOCK;

    public static Block DIAMOND_BLOCK;

    public static Block IRON_BLOCK;

    public static ColorResolver GRASS;

    public static Block DIRT;

    public static Block SAND;

    public static Block BROWN_MUSHROOM;

    public static Block RED_MUSHROOM;

    public static Block TNT;

    public static Block CACTUS;

    public static Block CLAY;

    public static Block MELON_BLOCK;

    public static Block MYCELIUM;

    public static Block AIR;

    public static Item SPONGE;

    public static Block HOPPER;

    public static Block BLOCK_2;

    public static Block STONE;

    public static Block INFESTED_STONE;

    public static Block glass;

    public static Stone stone;

    public static Cobble cobble;

    public static Dirt dirt;

    public static Torch torch;

    public static Obsidian obsidian;

    public static Air air;

    public static Block water;

    public static Block bedrock;

    public static Block TRAIL_BLOCK;

    public static Block snowLayer;

    public static Anvil anvil;

    public static Block DEFAULT_BLOCK;

    public static Block ANVIL;

    public static Block FALLBACK_BLOCK;

    public static StaticPlantBlock SEAGRASS;

    public static StaticPlantBlock KELP;

    public static Block SMALL_PLANT;

    public static Block LARGE_PLANT;

    public static ColorResolver WATER;

    public static Block FARMLAND;

    public static Block ACTIVE;

    public static Block IDLE;

    public static Block SOUL_SAND;

    public static Block FIRE;

    public static Block NETHERRACK;

    public static Block BEDROCK;

    public static Block PORTAL;

    public static Block LOG;

    public static Block LOG2;

    public static Block COCOA;

    public static Block LEAVES;

    public static Block DOUBLE_PLANT;

    public static Block VINE;

    public static Block FRAME_BLOCK;

    public static Block NETHER_PORTAL;

    public static Block OBSIDIAN;

    public static Block SOURCE_BLOCK;

    public static Block STANDING_BANNER;

    public static Block WALL_BANNER;

    public static Block PODZOL;

    public static Block SOIL_1;

    public static Block SOIL_2;

    public static Block SOIL_3;

    public static Block PLACED_BLOCK;

    public static Block FLOWING_LAVA;

    public static Block PLANT;

    public static Block TARGET;

    public static Block EMPTY;

    public static Block BARRIER;

    public static Block GROUND;

    public static Block SOIL;

    public static Block COMMAND_BLOCK;

    public static BlockState DEFAULT_STATE;

    public static Block FINE_SOIL;

    public static Block COARSE_SOIL;

    public static Block FIRST_DIGGABLE;

    public static Block SECOND_DIGGABLE;

    public static Block THIRD_DIGGABLE;

    public static Block FOURTH_DIGGABLE;

    public static Block FIFTH_DIGGABLE;

    public static Block SIXTH_DIGGABLE;

    public static Block SEVENTH_DIGGABLE;

    public static Block SECOND_HARVESTABLE;

    public static Block FIRST_HARVESTABLE;

    public static Block EIGHTH_DIGGABLE;

    public static Block REDSTONE_WIRE;

    public static Block UNPOWERED_REPEATER;

    public static Block UNPOWERED_COMPARATOR;

    public static Block SNOW;

    public static Block SNOW_BLOCK;

    public static Block EMPTY_BLOCK;

    public static Block SOUND;

    public static Block GROUND_BLOCK;

    public static Block REPLACEABLE_BLOCK;

    public static Block SECOND_REPLACEABLE_BLOCK;

    public static Block FILL_BLOCK;

    public static Block MARKER;

    public static Block FLOWER_BLOCK_41;

    public static Block TOP_BLOCK_170;

    public static Block GROUND_COVER;

    public static Block LAVA;

    public static Sand sand;

    public static Block PISTON_HEAD;

    public static Block PISTON;

    public static Block MOVING_PISTON;

    public static Block GRASS_BLOCK;

    public static Block SIDE_BLOCK;

    public static Block TOP_BLOCK;

    public static Block FIRST_BLOCK;

    public static Block SIXTH_BLOCK;

    public static Block FOURTH_BLOCK;

    public static Block FIFTH_BLOCK;

    public static Block SECOND_BLOCK;

    public static Block THIRD_BLOCK;

    public static Block STANDING_SIGN;

    public static Block WALL_SIGN;

    public static Block BLOCK_1;

    public static Block BLOCK_3;

    public static Block WIRE;

    public static Block SMOKE;

    public static Block ICE;

    public static Block SPREAD_BLOCK;

    public static Block TALL_GRASS;

    public static SkullBlock SKULL;

    public static Block CHEST;

    public static Block BLOCK_A;

    public static Block BLOCK_B;

    public static Block BLOCK_C;

    public static Block SOLID_C;

    public static Block SOLID_F;

    public static Block SOLID_H;

    public static Block SOLID_I;

    public static Block IRON_ORE;

    public static Block GOLD_ORE;

    public static Block DIAMOND_ORE;

    public static Block COBBLESTONE;

    public static Item STONEBRICK;

    public static Block EMERALD_ORE;

    public static Block COAL_ORE;

    public static Block REDSTONE_ORE;

    public static Block LAPIS_ORE;

    public static Block QUARTZ_ORE;

    public static Block WHEAT;

    public static Block CARROTS;

    public static Block POTATOES;

    public static Block TRUNK;

    public static Block BRANCH;

    public static CraftingManager getRegistry() {
        return null;
    }

    public static Block STAINED_GLASS;

    public static Block STAINED_GLASS_PANE;

    public static Block BOOKSHELF;

    public static Block TALLGRASS;

    public static BeaconPlacer WOOL;

    public static BlockType grass;

    public static BeaconPlacer chest;

    public static Block SKULL_BLOCK;

    public static Block GROWTH_BASE;

    public static BeaconBlock BEACON;

    public static Block FLOWING_WATER;

    public static Block GRASS_PATH;

    public static Block ENCHANTING_TABLE;

    public static ItemStack BONE;

    public static Block STONE_PLACEHOLDER;

    public static Block SOLID_A;

    public static Block SOLID_B;

    public static Block SOLID_D;

    public static Block SOLID_E;

    public static Block SOLID_G;

    public static Block SOLID_J;

    public static Block SOLID_L;

    public static Block SOLID_M;

    public static Block SOLID_N;

    public static Block SOLID_P;

    public static Block SOLID_O;

    public boolean containsKey(Identifier identifier) {
        return false;
    }

    public BaseState getBaseState() {
        return null;
    }

    public static Block PUMPKIN;

    public static Block YELLOW_FLOWER;

    public static Block RED_FLOWER;

    public static BlockType BROWN_MUSHROOM_BLOCK;

    public static Block PLANKS;

    public static Block DOUBLE_WOODEN_SLAB;

    public static Block WOODEN_SLAB;

    public static Block OAK_FENCE_GATE;

    public static Block SPRUCE_FENCE_GATE;

    public static Block BIRCH_FENCE_GATE;

    public static Block JUNGLE_FENCE_GATE;

    public static Block DARK_OAK_FENCE_GATE;

    public static Block ACACIA_FENCE_GATE;

    public static Block OAK_FENCE;

    public static Block SPRUCE_FENCE;

    public static Block BIRCH_FENCE;

    public static Block JUNGLE_FENCE;

    public static Block DARK_OAK_FENCE;

    public static Block ACACIA_FENCE;

    public static Block OAK_STAIRS;

    public static Block BIRCH_STAIRS;

    public static Block SPRUCE_STAIRS;

    public static Block JUNGLE_STAIRS;

    public static Block LEAVES2;

    public static Block DEADBUSH;

    public static Block COAL_BLOCK;

    public static Block HAY_BLOCK;

    public static Block CARPET;

    public static BlockState BREAK_EFFECT_BLOCK;

    public static int getId(Blue blue) {
        return 0;
    }

    public static AxisRotatingBlock pumpkin;

    public static AxisRotatingBlock melonBlock;

    public static AxisRotatingBlock wool;

    public static AxisRotatingBlock gravel;

    public static AxisRotatingBlock bookshelf;

    public static AxisRotatingBlock glowstone;

    public static AxisRotatingBlock IRON_INGOT_ANVIL;

    public static AxisRotatingBlock DIAMOND_ITEM;

    public static AxisRotatingBlock BREAD;

    public static AxisRotatingBlock BUCKET;

    public static AxisRotatingBlock PLAYER;

    public static int hayBlock;

    public static Block BLOCK_65;

    public static Block BLOCK_92;

    public static Block BLOCK_550;

    public static Block GRAVEL;

    public static Block LAKE_BLOCK;

    public static Block UNDERGROUND_BLOCK;

    public static Block DROPPED_BLOCK;

    public static Block BODY_BLOCK;

    public static Block TRIPWIRE_HOOK;

    public static Block WATERLILY;

    public static Block standingSign;

    public static Block LAPIS_BLOCK;

    public static Block REDSTONE_BLOCK;

    public static Block SLIME_BLOCK;

    public static FlowerBlock DEFAULT_CONFIG;

    public static Block MUSHROOM;

    public static Block OAK_LEAVES;

    public static Block OAK_LOG;

    public static Block MARKER_BLOCK;

    public static Block CONNECTOR_BLOCK;

    public static Block FILLER_BLOCK;

    public static Block DYE;

    public static Object firstMaterial;

    public static Object secondMaterial;

    public static Block GLASS;

    public static Block HARDENED_CLAY;

    public Object getObject(Identifier identifier) {
        return null;
    }

    public BlockState getFlowerState(Object p0, FlowerBlock.EnumFlowerType flower) {
        return null;
    }

    public static Predicate matcherFor(Item p0) {
        return null;
    }

    public static Block HEAD_BLOCK;

    public static Block FLOWER;

    public static Block TARGET_BLOCK;

    public static Block OFF_BLOCK;

    public static Block ON_BLOCK;

    public static Block SOURCE_STATE;

    public static Block SWITCHED_BLOCK;

    public static Block SPREADABLE;

    public static Block LIT_REDSTONE_ORE;

    public static Block SEVEN_VARIANT_BLOCK;

    public static Block THREE_VARIANT_BLOCK;

    public static Block SIX_VARIANT_BLOCK;

    public static Block SECOND_SIX_VARIANT_BLOCK;

    public static Block TWO_VARIANT_BLOCK;

    public static Block FOUR_VARIANT_BLOCK;

    public static Block SECOND_FOUR_VARIANT_BLOCK;

    public static Block SECOND_TWO_VARIANT_BLOCK;

    public static Block SECOND_THREE_VARIANT_BLOCK;

    public static Block THIRD_THREE_VARIANT_BLOCK;

    public static Block FOURTH_THREE_VARIANT_BLOCK;

    public static Block SINGLE_VARIANT_BLOCK;

    public static Block SIXTEEN_VARIANT_BLOCK;

    public static Block SECOND_SINGLE_VARIANT_BLOCK;

    public static Block NINE_VARIANT_BLOCK;

    public static Block SECOND_SEVEN_VARIANT_BLOCK;

    public static Block THIRD_SINGLE_VARIANT_BLOCK;

    public static Block SECOND_SIXTEEN_VARIANT_BLOCK;

    public static Block THIRD_SIX_VARIANT_BLOCK;

    public static Block THIRD_FOUR_VARIANT_BLOCK;

    public static Block FOURTH_SIX_VARIANT_BLOCK;

    public static Block THIRD_TWO_VARIANT_BLOCK;

    public static Block FIFTH_THREE_VARIANT_BLOCK;

    public static Block SIXTH_THREE_VARIANT_BLOCK;

    public static Block THIRD_SIXTEEN_VARIANT_BLOCK;

    public static Block FOURTH_SIXTEEN_VARIANT_BLOCK;

    public static Block FOURTH_TWO_VARIANT_BLOCK;

    public static Block FIFTH_TWO_VARIANT_BLOCK;

    public static Block SEVENTH_THREE_VARIANT_BLOCK;

    public static Block FIFTH_SIXTEEN_VARIANT_BLOCK;

    public static Block FIFTH_SIX_VARIANT_BLOCK;

    public static Block FOURTH_SINGLE_VARIANT_BLOCK;

    public static Block FIFTH_SINGLE_VARIANT_BLOCK;

    public static Block ROOF;
}
