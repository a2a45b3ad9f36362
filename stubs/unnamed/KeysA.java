// Stand-in for the game's KeysA: only the members the sources use.
package unnamed;

public class KeysA {
    public static String decode(String p0) {
        return p0;
    }
}
