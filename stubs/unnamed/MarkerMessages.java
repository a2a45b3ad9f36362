// Stand-in for the game's MarkerMessages: only the members the sources use.
package unnamed;

public class MarkerMessages {
    public static String decode(String p0) {
        return p0;
    }
}
