// Stand-in for the game's NbtKey: only the members the sources use.
package unnamed;

public class NbtKey {
    public static String decode(String p0) {
        return p0;
    }
}
