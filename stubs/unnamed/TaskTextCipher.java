// Stand-in for the game's TaskTextCipher: only the members the sources use.
package unnamed;

public class TaskTextCipher {
    public static String decrypt(String p0) {
        return p0;
    }
}
