// Stand-in for the game's ExpiryText: only the members the sources use.
package unnamed;

public class ExpiryText {
    public static String decode(String p0) {
        return p0;
    }
}
