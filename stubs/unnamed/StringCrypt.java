// Stand-in for the game's StringCrypt: only the members the sources use.
package unnamed;

public class StringCrypt {
    public static String decrypt(String p0) {
        return p0;
    }

    public static String decryptString(String p0) {
        return p0;
    }
}
