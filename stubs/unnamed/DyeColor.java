// Stand-in for the game's DyeColor: only the members the sources use.
package unnamed;

public enum DyeColor {
    WHITE, BLACK, BLUE, GRAY, LIGHT_GRAY, BROWN, PINK, GREEN, ORANGE, MAGENTA, LIGHT_BLUE, YELLOW, LIME, CYAN, PURPLE, RED;

    public byte getId() {
        return 0;
    }

    public int getDyeId() {
        return 0;
    }

    public static DyeColor byDyeId(Object p0) {
        return null;
    }

    public MapColor getName() {
        return null;
    }

    public Color getColor() {
        return null;
    }

    public int getMetadata() {
        return 0;
    }

    public int getDyeDamage() {
        return 0;
    }

    public static DyeColor byId(int p0) {
        return null;
    }

    public static DyeColor byDyeDamage(int p0) {
        return null;
    }

    public static int byMetadata(int meta) {
        return 0;
    }

    public int getBannerDamage() {
        return 0;
    }
}
