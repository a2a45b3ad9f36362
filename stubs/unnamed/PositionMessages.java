// Stand-in for the game's PositionMessages: only the members the sources use.
package unnamed;

public class PositionMessages {
    public static String decodeString(String p0) {
        return p0;
    }
}
