// Stand-in for the game's StringKeys: only the members the sources use.
package unnamed;

public class StringKeys {
    public static String xorDecode(String p0) {
        return p0;
    }

    public static String JE(String p0) {
        return p0;
    }

    public static String decode(String p0) {
        return p0;
    }
}
