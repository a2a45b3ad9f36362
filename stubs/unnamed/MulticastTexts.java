// Stand-in for the game's MulticastTexts: only the members the sources use.
package unnamed;

public class MulticastTexts {
    public static String decode(String p0) {
        return p0;
    }
}
