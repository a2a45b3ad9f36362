// Stand-in for the game's EnumRailDirection: only the members the sources use.
package unnamed;

public class EnumRailDirection {
    public int getMetadata() {
        return 0;
    }

    public static EnumRailDirection DEFAULT;

    public static int fromMeta(int i) {
        return 0;
    }
}
