// Stand-in for the game's ExpiryTexts: only the members the sources use.
package unnamed;

public class ExpiryTexts {
    public static String decode(String p0) {
        return p0;
    }
}
