// Stand-in for the game's KeysB: only the members the sources use.
package unnamed;

public class KeysB {
    public static String decode(String p0) {
        return p0;
    }
}
