// Stand-in for the game's Cipher: only the members the sources use.
package unnamed;

public class Cipher {
    public static String decrypt(String p0) {
        return p0;
    }
}
