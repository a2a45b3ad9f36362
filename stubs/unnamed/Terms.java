// Stand-in for the game's Terms: only the members the sources use.
package unnamed;

public class Terms {
    public static String decodeString(String p0) {
        return p0;
    }
}
