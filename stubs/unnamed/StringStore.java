// Stand-in for the game's StringStore: only the members the sources use.
package unnamed;

public class StringStore {
    public static String decode(String p0) {
        return p0;
    }

    public static String decrypt(String p0) {
        return p0;
    }

    public static String xorDecode(String p0) {
        return p0;
    }
}
