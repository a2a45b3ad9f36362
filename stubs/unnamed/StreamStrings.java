// Stand-in for the game's StreamStrings: only the members the sources use.
package unnamed;

public class StreamStrings {
    public static String decode(String p0) {
        return p0;
    }
}
