// Stand-in for the game's ExpiryLabel: only the members the sources use.
package unnamed;

public class ExpiryLabel {
    public static String decode(String p0) {
        return p0;
    }
}
