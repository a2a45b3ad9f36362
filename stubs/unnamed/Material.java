// Stand-in for the game's Material: only the members the sources use.
package unnamed;

public class Material {
    public static Material WATER;

    public static Material AIR;

    public static Material PLANT;

    public static String AMBIENT;

    public static Material ROCK;

    public static Material PLANTS;

    public static Material MATERIAL_1;

    public static Material REDSTONE_ON;

    public static Material REDSTONE_OFF;

    public static Material LAVA;

    public Material(GuardConfig conf) {
    }

    public Material() {
    }

    public boolean isSolid() {
        return false;
    }

    public boolean isReplaceable() {
        return false;
    }

    public boolean isAir() {
        return false;
    }

    public boolean isLiquid() {
        return false;
    }

    public boolean isRestricted() {
        return false;
    }

    public boolean isHidden() {
        return false;
    }

    public boolean isEnabled() {
        return false;
    }

    public static Material LEAVES;

    public static Material IRON;

    public static BlockLayer air;

    public static Material WOOD;

    public static Material GRASS;

    public static Material MATERIAL_2;

    public static Material MATERIAL_3;

    public static Material LIQUID;

    public static Material LOG;

    public static Material MOVING_PISTON;

    public static Material SOLID;

    public static Material REPLACEABLE;

    public static Material MATERIAL_X;

    public Material getId() {
        return null;
    }

    public static int COLOR_41;

    public static Material CIRCUITS;

    public static Material BASE_BLOCK;

    public static Material PILLAR;

    public String getName() {
        return null;
    }

    public static Material PISTON;

    public static Material ITEM_32;

    public static Material FIRE;

    public static Material weight;

    public static Material DEFAULT;

    public static Material SPAWN;

    public static Material PORTAL;

    public static Material CARPET;

    public static Material WOOL;

    public static Material TYPE_10;

    public static Object green;

    public static Material DEFAULT_SKIN;

    public boolean isOpaque() {
        return false;
    }

    public boolean blocksMovement() {
        return false;
    }

    public static Material MATERIAL_ONE;

    public static Material MATERIAL_TWO;
}
