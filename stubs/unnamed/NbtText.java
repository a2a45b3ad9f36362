// Stand-in for the game's NbtText: only the members the sources use.
package unnamed;

public class NbtText {
    public static String decodeString(String p0) {
        return p0;
    }
}
