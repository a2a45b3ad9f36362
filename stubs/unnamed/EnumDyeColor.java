// Stand-in for the game's EnumDyeColor: only the members the sources use.
package unnamed;

public class EnumDyeColor {
    public int getMetadata() {
        return 0;
    }

    public static EnumDyeColor WHITE;

    public static int fromMetadata(int meta) {
        return 0;
    }
}
