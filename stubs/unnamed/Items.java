// Stand-in for the game's Items: only the members the sources use.
package unnamed;

import java.util.List;

public class Items {
    public static Item SPECIAL_ITEM;

    public static Item SKULL;

    public static Item RECORD_13;

    public static Item SLIME_BALL;

    public static Block ENDER_PEARL;

    public static Item DYE;

    public static Item FISH;

    public static Item wheatSeeds;

    public static Item potato;

    public static Item carrot;

    public static Item bread;

    public static Item wheat;

    public static ItemStack emerald;

    public static Item string;

    public static Item coal;

    public static Item fish;

    public static Item cookedFish;

    public static Item fishingRod;

    public static Item flint;

    public static Item paper;

    public static Item book;

    public static Item writtenBook;

    public static Item rottenFlesh;

    public static Item goldIngot;

    public static Item ironIngot;

    public static Item diamond;

    public static Item diamondChestplate;

    public static Item ironSword;

    public static Item diamondSword;

    public static Item diamondAxe;

    public static Item ironShovel;

    public static Item ironPickaxe;

    public static Item diamondPickaxe;

    public static Item porkchop;

    public static Item chicken;

    public static Item leather;

    public static Item leatherChestplate;

    public static EnchantedBook enchantedBook;

    public static Item ENCHANTED_BOOK;

    public static Item BURNING_DROP;

    public static Item DEFAULT_DROP;

    public static Item FEATHER;

    public static LootTable CREATURE_DROP;

    public static Item ironHorseArmor;

    public static Item goldHorseArmor;

    public static Item diamondHorseArmor;

    public static Item bone;

    public static Item SPIDER_EYE;

    public static Item BANNER;

    public static Item SEEDS;

    public static Item SKULL_ITEM;

    public static Item lootTable;

    public static Item FLINT;

    public static Item CROP;

    public static Item FILLED_MAP;

    public static Item COMPASS;

    public static Item COAL;

    public static Item CROP_ITEM;

    public static List<Items> registry;

    public static Item INSTANCE;

    public static Item BREWING_STAND;

    public static Item NONE;

    public static Item LAVA_BUCKET;

    public static Item WATER_BUCKET;

    public static Item PORKCHOP;

    public static Item BEEF;

    public static Item CHICKEN;

    public static Item RABBIT;

    public static Item MUTTON;

    public static Item CLAY_BALL;

    public static Item POTATO;

    public static Item COOKED_FISH;

    public static int idOf(Items source) {
        return 0;
    }

    public boolean isValid() {
        return false;
    }

    public static Item EMERALD;

    public static Item DIAMOND;

    public static Item GOLD_INGOT;

    public static Item IRON_INGOT;

    public static Item RIDER_BAIT;

    public static Item TEMPT_ITEM;

    public static Item spawnEgg;

    public static Item apple;

    public static Item saddle;

    public static Item ITEM_311;

    public static Item ITEM_56;

    public static Item ITEM_88;

    public static Item ITEM_68;

    public static Item PAYMENT_ITEM_1;

    public static Item PAYMENT_ITEM_2;

    public static Item PAYMENT_ITEM_3;

    public static Item PAYMENT_ITEM_4;

    public static Item WRITABLE_BOOK;

    public static Item WRITTEN_BOOK;

    public static Item WHEAT_SEEDS;

    public static Item sugar;

    public static Item goldenCarrot;

    public static Item goldenApple;

    public static Item SHEARS;

    public static Item BOOK;

    public static Item POTION;

    public static Item FISHING_ROD;

    public static Item SADDLE;

    public static Item WOODEN_HOE;

    public static Item GOLDEN_APPLE;

    public static Item ANVIL_PART;

    public static Item GLASS_BOTTLE;

    public static Item ITEM_ONE;

    public static Item ITEM_TWO;

    public static Item STEERING_ROD;

    public boolean contains(Comparable comparable) {
        return false;
    }

    public static Item CHARGED_DROP;

    public static Item EGG;

    public static Item COOKED_CHICKEN;

    public static Item RAW_CHICKEN;

    public int size() {
        return 0;
    }

    public static ItemStack STRING;

    public static ItemStack rareDrop;

    public static ItemStack commonDrop;

    public static ItemStack extraDrop;

    public static Item ELYTRA;

    public static Item SPAWN_HELD_ITEM;

    public static Item PRISMARINE_SHARD;

    public static Item PRISMARINE_CRYSTALS;

    public static ItemStack pumpkinPie;

    public static ItemStack cookie;

    public static ItemStack cake;

    public static ItemStack shears;

    public static ItemStack arrow;

    public static ItemStack bow;

    public static ItemStack compass;

    public static ItemStack clock;

    public static ItemStack nameTag;

    public static ItemStack redstone;

    public static Item dye;

    public static ItemStack enderEye;

    public static ItemStack experienceBottle;

    public static ItemStack ironHelmet;

    public static ItemStack ironChestplate;

    public static ItemStack chainmailBoots;

    public static ItemStack chainmailLeggings;

    public static ItemStack chainmailHelmet;

    public static ItemStack chainmailChestplate;

    public static ItemStack ironAxe;

    public static ItemStack cookedPorkchop;

    public static ItemStack cookedChicken;

    public static ItemStack leatherLeggings;

    public static Item TEMPT_FOOD;

    public static Item COOKED_MEAT;

    public static Item RAW_MEAT;

    public static EnchantedBookTrade heldWeapon;

    public static Object[] tabSlots;

    public static Item AIR;

    public static Item LEATHER_BOOTS;

    public static Item LEATHER;

    public static Item BONE;

    public static Item BOWL;

    public static Item STICK;

    public static Item ROTTEN_FLESH;

    public static Item NAME_TAG;

    public static Item BOW;

    public static Item RAW_COD;

    public static Item REDSTONE;

    public static Item WHEAT;

    public static Item GOLD_NUGGET;

    public static Item CHEST;

    public static Item ICON_A;

    public static Item ICON_B;

    public static Item ICON_C;

    public static Item ICON_D;

    public static Item WOOL;

    public static Item STAINED_CLAY;

    public static Item HARDENED_CLAY;

    public static Item STAINED_GLASS;

    public static Item GLASS;

    public static Item STAINED_GLASS_PANE;

    public static Item YELLOW_FLOWER;

    public static Item RED_FLOWER;

    public static Item DOUBLE_PLANT;

    public static Item CARPET;

    public static Item ID;

    public static Item ARROW;

    public static Item SNOWBALL;

    public static Item EXPERIENCE_BOTTLE;

    public static Item SPAWN_EGG;

    public static Item FIREWORKS;

    public static Item FIRE_CHARGE;

    public static Item BOAT;

    public static Item BUCKET;

    public static Item FLINT_AND_STEEL;

    public static Item ROD;

    public static Item COOKED_PORKCHOP;

    public static Item COOKED_BEEF;

    public static Item COOKED_RABBIT;

    public static Item COOKED_MUTTON;

    public static Item BRICK;

    public static Item BAKED_POTATO;

    public static Item NETHERBRICK;

    public static Item QUARTZ;

    public static Item FILLER;

    public Object get(int i) {
        return null;
    }

    public static Item SPLASH_POTION;

    public static Item INGREDIENT;

    public static Item RAW_FISH;

    public static Item CARROT_SEED;

    public static Item GHAST_TEAR;

    public static Item GUNPOWDER;

    public static Item FOUR_VARIANT_ITEM;

    public static Item TWO_VARIANT_ITEM;

    public static Item SECOND_TWO_VARIANT_ITEM;

    public static Item SECOND_FOUR_VARIANT_ITEM;

    public static Item THIRD_TWO_VARIANT_ITEM;

    public static Item SIXTEEN_VARIANT_ITEM;

    public static Item FOURTH_TWO_VARIANT_ITEM;

    public static Item FIVE_VARIANT_ITEM;

    public static Item SINGLE_VARIANT_ITEM;
}
