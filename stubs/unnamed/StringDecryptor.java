// Stand-in for the game's StringDecryptor: only the members the sources use.
package unnamed;

public class StringDecryptor {
    public static String decryptString(String p0) {
        return p0;
    }

    public static String decrypt(String p0) {
        return p0;
    }
}
