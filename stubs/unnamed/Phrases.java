// Stand-in for the game's Phrases: only the members the sources use.
package unnamed;

public class Phrases {
    public static String decode(String p0) {
        return p0;
    }

    public static String decodeText(String p0) {
        return p0;
    }
}
