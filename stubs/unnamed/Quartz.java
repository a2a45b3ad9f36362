// Stand-in for the game's Quartz: only the members the sources use.
package unnamed;

public class Quartz {
    public enum EnumType {
        CHISELED, LINES_Y, LINES_X, LINES_Z;
    }

    public static Dirt VARIANT;
}
