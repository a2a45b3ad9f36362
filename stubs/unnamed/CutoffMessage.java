// Stand-in for the game's CutoffMessage: only the members the sources use.
package unnamed;

public class CutoffMessage {
    public static String decodeString(String p0) {
        return p0;
    }
}
