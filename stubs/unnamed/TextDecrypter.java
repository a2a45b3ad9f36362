// Stand-in for the game's TextDecrypter: only the members the sources use.
package unnamed;

public class TextDecrypter {
    public static String decode(String p0) {
        return p0;
    }
}
