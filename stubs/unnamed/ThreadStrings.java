// Stand-in for the game's ThreadStrings: only the members the sources use.
package unnamed;

public class ThreadStrings {
    public static String xorDecode(String p0) {
        return p0;
    }
}
