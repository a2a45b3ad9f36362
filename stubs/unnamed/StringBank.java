// Stand-in for the game's StringBank: only the members the sources use.
package unnamed;

public class StringBank {
    public static String xorDecode(String p0) {
        return p0;
    }

    public static String decrypt(String p0) {
        return p0;
    }
}
