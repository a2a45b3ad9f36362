// Stand-in for the game's PositionLabels: only the members the sources use.
package unnamed;

public class PositionLabels {
    public static String decodeString(String p0) {
        return p0;
    }
}
