// Stand-in for the game's TextVault: only the members the sources use.
package unnamed;

public class TextVault {
    public static String decode(String p0) {
        return p0;
    }
}
