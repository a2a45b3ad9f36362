// Stand-in for the game's NbtMessages: only the members the sources use.
package unnamed;

public class NbtMessages {
    public static String decodeString(String p0) {
        return p0;
    }
}
