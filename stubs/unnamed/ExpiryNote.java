// Stand-in for the game's ExpiryNote: only the members the sources use.
package unnamed;

public class ExpiryNote {
    public static String decode(String p0) {
        return p0;
    }
}
