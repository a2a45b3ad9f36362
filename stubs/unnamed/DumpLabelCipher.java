// Stand-in for the game's DumpLabelCipher: only the members the sources use.
package unnamed;

public class DumpLabelCipher {
    public static String decrypt(String p0) {
        return p0;
    }
}
