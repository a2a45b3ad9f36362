// Stand-in for the game's SessionKeyCipher: only the members the sources use.
package unnamed;

public class SessionKeyCipher {
    public static String decrypt(String p0) {
        return p0;
    }
}
