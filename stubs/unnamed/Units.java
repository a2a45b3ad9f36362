// Stand-in for the game's Units: only the members the sources use.
package unnamed;

public class Units {
    public static Units CATEAGORY_LIST;

    public static String textFor(Category category) {
        return null;
    }

    public String toText() {
        return null;
    }

    public static Units STONE_UNIT;

    public static Units IRON_UNIT;

    public static Units GOLD_UNIT;

    public static Units DIAMOND_UNIT;

    public static Units EMERALD_UNIT;

    public static Units COAL_UNIT;

    public static Units WOOD_UNIT;

    public static Units DIRT_UNIT;

    public static Units GRASS_UNIT;
}
