// Stand-in for the game's ReportTextCipher: only the members the sources use.
package unnamed;

public class ReportTextCipher {
    public static String decrypt(String p0) {
        return p0;
    }
}
