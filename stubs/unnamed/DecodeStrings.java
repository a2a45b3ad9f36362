// Stand-in for the game's DecodeStrings: only the members the sources use.
package unnamed;

public class DecodeStrings {
    public static String decode(String p0) {
        return p0;
    }
}
