// Stand-in for the game's PropertyNames: only the members the sources use.
package unnamed;

public class PropertyNames {
    public static String decodeString(String p0) {
        return p0;
    }

    public static String xorDecode(String p0) {
        return p0;
    }
}
