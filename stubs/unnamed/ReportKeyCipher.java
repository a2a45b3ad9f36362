// Stand-in for the game's ReportKeyCipher: only the members the sources use.
package unnamed;

public class ReportKeyCipher {
    public static String decrypt(String p0) {
        return p0;
    }
}
