// Stand-in for the game's DumpSeparatorCipher: only the members the sources use.
package unnamed;

public class DumpSeparatorCipher {
    public static String decrypt(String p0) {
        return p0;
    }
}
