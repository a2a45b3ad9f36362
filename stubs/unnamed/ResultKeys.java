// Stand-in for the game's ResultKeys: only the members the sources use.
package unnamed;

public class ResultKeys {
    public static String decodeString(String p0) {
        return p0;
    }
}
