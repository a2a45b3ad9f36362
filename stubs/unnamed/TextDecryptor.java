// Stand-in for the game's TextDecryptor: only the members the sources use.
package unnamed;

public class TextDecryptor {
    public static String decryptString(String p0) {
        return p0;
    }
}
