// Stand-in for the game's CodecStrings: only the members the sources use.
package unnamed;

public class CodecStrings {
    public static String decrypt(String p0) {
        return p0;
    }
}
