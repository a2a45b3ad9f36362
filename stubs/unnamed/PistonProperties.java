// Stand-in for the game's PistonProperties: only the members the sources use.
package unnamed;

public class PistonProperties {
    public enum EnumPistonType {
        STICKY, NORMAL
    }

    public static PropertyEnum TYPE;

    public static PropertyDirection FACING;

    public static int getFacingFromMeta(int meta) {
        return 0;
    }
}
