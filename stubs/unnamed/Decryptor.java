// Stand-in for the game's Decryptor: only the members the sources use.
package unnamed;

public class Decryptor {
    public static String decrypt(String p0) {
        return p0;
    }

    public static String decode(String p0) {
        return p0;
    }

    public static String decryptString(String p0) {
        return p0;
    }
}
