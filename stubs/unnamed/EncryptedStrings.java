// Stand-in for the game's EncryptedStrings: only the members the sources use.
package unnamed;

public class EncryptedStrings {
    public static String decrypt(String p0) {
        return p0;
    }
}
