// Stand-in for the game's GsonMessages: only the members the sources use.
package unnamed;

public class GsonMessages {
    public static String decodeString(String p0) {
        return p0;
    }
}
