// Stand-in for the game's CipherText: only the members the sources use.
package unnamed;

public class CipherText {
    public static String decode(String p0) {
        return p0;
    }
}
